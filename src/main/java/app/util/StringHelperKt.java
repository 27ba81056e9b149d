/*
 * Static helpers that join strings, build StringBuilders and drive a MainViewModel and a
 * UniqueStringList in a fixed order; no state is kept between calls.
 */
package app.util;

import android.util.Log;

import androidx.fragment.app.Fragment;

import app.collections.UniqueStringList;

import com.heytap.wearable.familytree.MainViewModel;

import org.xmlpull.v1.XmlPullParser;

public class StringHelperKt {

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        // Objects are joined through their toString, and a null fragment appears as "null".
        return prefix + fragment + suffix;
    }

    public static String concat(String prefix, String number) {
        return prefix + number;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String root) {
        builder.append(parser.getPositionDescription());
        builder.append(root);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String parser) {
        return new StringBuilder().append(parser);
    }

    public static void appendModelItem(MainViewModel model, int index, StringBuilder descriptionBuilder) {
        // The string for index is appended before refreshInput runs, so the text reflects the
        // model as it was before the refresh.
        descriptionBuilder.append(model.getStringFromRes(index));
        model.refreshInput();
    }

    public static void applyToModel(UniqueStringList list, String valueStr, MainViewModel model, boolean hasGender) {
        // Every entry of list gets valueStr first; normalizeRelations and updateResult then run on
        // the model in that order, with hasGender passed only to the last.
        list.appendToAll(valueStr);
        model.normalizeRelations();
        model.updateResult(hasGender);
    }

    public static void logFragment(StringBuilder appendBuilder, Fragment fragment, String tag) {
        appendBuilder.append(fragment);
        Log.d(tag, appendBuilder.toString());
    }
}
