/*
 * Reads the package name, PackageManager and PackageInfo through the context AppContextHolder
 * selects. Each returns null when no context is registered or usable.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

abstract public class PackageUtils
extends      BaseHelper
{
    public static String getPackageName()
    {
        if (!AppContextHolder.isInitialized()) {
            return null;
        }

        Context context = AppContextHolder.getContext();

        if (context == null) {
            return null;
        }

        return context.getPackageName();
    }

    public static PackageInfo getPackageInfo()
    {
        PackageManager manager = PackageUtils.getPackageManager();

        if (manager == null) {
            return null;
        }

        try {
            // Flag 0 asks for the basic package info only. A name-not-found failure prints its
            // stack trace and yields null.
            return manager.getPackageInfo(PackageUtils.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

            return null;
        }
    }

    public static PackageManager getPackageManager()
    {
        if (!AppContextHolder.isInitialized()) {
            return null;
        }

        Context context = AppContextHolder.getContext();

        if (context == null) {
            return null;
        }

        return context.getPackageManager();
    }
}
