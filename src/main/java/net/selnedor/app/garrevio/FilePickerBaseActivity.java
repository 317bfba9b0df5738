/*
 * Hands back the absolute path of the first picked file, keyed pick-path, as result data, then
 * finishes the activity.
 */
package net.selnedor.app.garrevio;

import app.base.ParamMap;

import java.io.File;

public abstract class FilePickerBaseActivity
    extends PostAttachBase
{
    @Override
    protected boolean onFilesPicked(File[] output)
    {
        ParamMap result = new ParamMap();
        result.put("pick-path", output[0].getAbsolutePath());
        setResultData(2, result);
        finish();
        return true;
    }
}
