/*
 * Maps a name such as "set(x)" to an enum constant by comparing the text before "(".
 */
package app.script;

/**
 * 动作类型，按名字中 "(" 之前的部分识别；未知名字为 None。
 */
public enum ActionType {
    None(""),
    Set("set");

    private final String action;

    ActionType(String action) {
        this.action = action;
    }

    public static ActionType fromName(String name) {
        if (name == null) {
            return None;
        }
        int start = name.indexOf('(');
        // For example, " set (x)" gives "set", and a name with no "(" is used whole once trimmed.
        String action = (start == -1 ? name : name.substring(0, start)).trim();
        for (ActionType type : values()) {
            // Matching is exact and case-sensitive, so "Set(x)" gives None.
            if (type != None && type.action.equals(action)) {
                return type;
            }
        }
        return None;
    }
}
