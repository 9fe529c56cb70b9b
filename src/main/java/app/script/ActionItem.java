/*
 * Turns the semicolon-separated "name" string of a JSON object into action items. Only names whose
 * ActionType is not None are kept, and each kept item gets the quoted arguments found inside its
 * parentheses. Those args stay null when the name has no usable parentheses. applyTidArgs then
 * reads an item's args and may save a pair to TidStore.
 */
package app.script;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import config.ConfigHolder;
import tid.TidStore;

public class ActionItem {

    public String name;
    public ActionType type;

    public String[] args;

    public ActionItem(String name, ActionType actionType) {
        this.name = name;
        this.type = actionType;
    }

    public static List<ActionItem> parseList(JSONObject actionJsonObject) {

        List<ActionItem> actionList = new ArrayList<ActionItem>();

        if (actionJsonObject == null)
            return actionList;

        // A missing name gives an empty string, which splitNames turns into null, so the result is
        // an empty list.
        String typeStrings = actionJsonObject.optString("name", "");

        String[] typeNames = splitNames(typeStrings);
        if (typeNames == null)
            return actionList;

        for (String typeName : typeNames) {
            // The whole name, parentheses included, is passed to fromName.
            ActionType actionType = ActionType.fromName(typeName);
            if (actionType != ActionType.None) {
                ActionItem item = new ActionItem(typeName, actionType);
                String[] args = parseArgs(typeName);
                item.args = args;
                actionList.add(item);
            }
        }
        return actionList;
    }

    /**
     * Saves a pair only for exactly three arguments whose first is "tid" and whose other two are
     * non-empty. A name without parentheses leaves args null, and nothing is saved.
     */
    public static void applyTidArgs(ActionItem item) {
        String[] args = item.getArgs();
        if (args == null || args.length != 3) {
            return;
        }

        if (TextUtils.equals("tid", args[0])) {
            TidStore tidStore = TidStore.getInstance(ConfigHolder.getInstance().getContext());
            if (TextUtils.isEmpty(args[1]) || TextUtils.isEmpty(args[2])) {
                return;
            }
            tidStore.save(args[1], args[2]);
        }
    }

    public static String[] splitNames(String typeStrings) {
        String[] strings = null;
        if (TextUtils.isEmpty(typeStrings) == false) {
            // String.split keeps empty parts in the middle but drops trailing ones, so "a;;b;"
            // yields "a", "" and "b".
            strings = typeStrings.split(";");
        }
        return strings;
    }

    // Reads the quoted, comma separated arguments between the parentheses of a name
    public static String[] parseArgs(String typeName) {
        List<String> args = new ArrayList<String>();
        int start = typeName.indexOf('(');
        int end = typeName.lastIndexOf(')');

        // Returns null when either parenthesis is missing or when the last ')' does not come after
        // the first '('.
        if (start == -1 || end == -1 || end <= start)
            return null;

        String argsString = typeName.substring(start + 1, end);

        // For x('tid', 'k', 'v') the inner text splits into 'tid, k and v', and removing the
        // quotes gives tid, k and v. Empty parentheses give one empty argument.
        for (String arg : argsString.split("' *, *'", -1)) {
            args.add(arg.trim().replaceAll("'", "").replaceAll("\"", ""));
        }

        return args.toArray(new String[0]);
    }

    public ActionType getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }
}
