package app.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import util.math.IntParser;

/**
 * Converter methods for varying array types.<br/>
 * Please note that a return type array may not always be expected, and must be verified.<br/>
 * Only the main Java primitive types are supported.<br/>
 */
public abstract class ArrayConverter extends CoreUtils {

    /**
     * Converts the list to array.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    public static String[] toStringArray(List<String> values) {
        // Every converter here maps null input to null output; an empty list gives an empty array.
        if( values == null ) {
            return null;
        }

        // A zero-length typed array lets toArray allocate a String[] of the right size. The result
        // is a new array, so writing to it does not change the list.
        return values.toArray(
                new String[ 0 ] );
    }

    /**
     * Converts the set to array.<br/>
     * This is helpful when arrays are require and a set cannot be sorted.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    @SuppressWarnings("unused")
    public static String[] setToStringArray(Set<String> values) {
        if( values == null ) {
            return null;
        }

        // Element order is the set's own iteration order.
        return values.toArray(
                new String[ 0 ] );
    }

    /**
     * Creates a list from an array.<br/>
     *
     * @param values String to convert.
     * @return New list from array.
     */
    @SuppressWarnings("WeakerAccess")//Argument is by design.
    public static ArrayList<String> toArrayList(String[] values) {
        if( values == null ) {
            return null;
        }

        // Elements are copied in order, nulls included; the list is separate from the array.
        ArrayList<String> list = new ArrayList<>();
        for ( String value : values ) {
            list.add(value);
        }

        return list;
    }

    /**
     * Converts list to array.<br/>
     * The Android SDK has classes with base types that match up logically
     * to their actual Activity and View representations.<br/>
     * However, due to java interface/inheritance structure, they cannot be converted to one another.<br/>
     * This also applies to arrays of those objects.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    public static View[] toViewArray(List<View> values) {
        if( values == null ) {
            return null;
        }

        // The typed zero-length array makes the result a View[] rather than an Object[].
        return values.toArray(
                new View[ 0 ] );
    }

    /**
     * Converts list to array.<br/>
     * The Android SDK has classes with base types that match up logically
     * to their actual Activity and View representations.<br/>
     * However, due to java interface/inheritance structure, they cannot be converted to one another.<br/>
     * This also applies to arrays of those objects.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    public static Activity[] toActivityArray(List<Activity> values) {
        if( values == null ) {
            return null;
        }

        // Same pattern as above, producing an Activity[].
        return values.toArray(
                new Activity[ 0 ] );
    }

    /**
     * Converts list to array.<br/>
     * The Android SDK has classes with base types that match up logically
     * to their actual Activity and View representations.<br/>
     * However, due to java interface/inheritance structure, they cannot be converted to one another.<br/>
     * This also applies to arrays of those objects.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    @SuppressWarnings("unused")
    public static Application[] toApplicationArray(List<Application> values) {
        if( values == null ) {
            return null;
        }

        // Same pattern as above, producing an Application[].
        return values.toArray(
                new Application[ 0 ] );
    }

    /**
     * Converts list to array.<br/>
     * The Android SDK has classes with base types that match up logically
     * to their actual Activity and View representations.<br/>
     * However, due to java interface/inheritance structure, they cannot be converted to one another.<br/>
     * This also applies to arrays of those objects.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    public static Context[] toContextArray(List<Context> values) {
        if( values == null ) {
            return null;
        }

        // Same pattern as above, producing a Context[].
        return values.toArray(
                new Context[ 0 ] );
    }

    /**
     * Converts list to array.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    public static File[] toFileArray(List<File> values) {
        if( values == null ) {
            return null;
        }

        // Same pattern as above, producing a File[].
        return values.toArray(
                new File[ 0 ] );
    }

    /**
     * Converts the list to array.<br/>
     *
     * @param values List to convert.
     * @return The list as an array.
     */
    public static int[] toIntArray(List<?> values) {
        if( values == null ) {
            return null;
        }

        // One int per string, in list order; the size is fixed from the list size.
        final int[] buffer = new int[ values.size() ];
        for ( int i = 0 ; i < values.size() ; i++ ) {
            buffer[ i ] = IntParser.toInt( values.get(i) );
        }

        return buffer;
    }

    /**
     * Creates a list from an array.<br/>
     *
     * @param values Values to convert.
     * @return New list from array.
     */
    public static ArrayList<Integer> toIntList(int[] values) {
        if( values == null ) {
            return null;
        }

        // Each int is boxed to an Integer; an empty array gives an empty list.
        ArrayList<Integer> list = new ArrayList<>();
        for ( int value : values ) {
            list.add(value);
        }

        return list;
    }
}
