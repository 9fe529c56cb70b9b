/*
 * Holds the fields of one log entry and formats them as a comma-separated line that starts with
 * the current time.
 */
package app.logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import util.StringUtils;

public final class LogRecord {
    public String tag;
    public String category;
    public String source;
    public String detail1;
    public String detail2;
    public String detail3;
    public String module;

    public LogRecord(String tag, String module, String category, String source, String detail1, String detail2, String detail3) {
        this.tag = tag;
        this.module = module;
        this.category = category;
        this.source = source;
        this.detail1 = detail1;
        this.detail2 = detail2;
        this.detail3 = detail3;
    }

    @Override
    public String toString() {
        // The time comes from the toString call itself, not from when the record was built, so two
        // calls can give different prefixes.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        Calendar calendar = Calendar.getInstance();
        // A null tag, module, category or source is written as the text "null", because string
        // concatenation renders null that way.
        StringBuffer buffer = new StringBuffer(simpleDateFormat.format(calendar.getTime()))
                .append("," + tag)
                .append("," + module)
                .append("," + category)
                .append("," + source);
        // Detail fields are cut to their first 20 characters
        return buffer.append("," + (!StringUtils.isEmpty(detail1) && detail1.length() >= 20 ? detail1.substring(0, 20) : detail1))
                .append("," + (!StringUtils.isEmpty(detail2) && detail2.length() >= 20 ? detail2.substring(0, 20) : detail2))
                .append("," + (!StringUtils.isEmpty(detail3) && detail3.length() >= 20 ? detail3.substring(0, 20) : detail3))
                .toString();
    }
}
