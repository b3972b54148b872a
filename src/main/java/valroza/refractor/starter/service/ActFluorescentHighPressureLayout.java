/*
 * Provides a RelativeLayout whose one-argument constructor runs main when static enabled is true.
 * main reads one standard-input line, turns its double quotes alternately into backquote and
 * apostrophe, doubles every backquote and apostrophe, and prints the result.
 */
package valroza.refractor.starter.service;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ActFluorescentHighPressureLayout extends RelativeLayout {

    static public boolean enabled = false;
    public String label = "luminous flux";

    public ActFluorescentHighPressureLayout(Context context) {
        super(context);
        if (isEnabled()) {
            main(null);
        }
    }

    public final boolean isEnabled() {
        return enabled;
    }

    // Turns alternating double quotes into `` and '' pairs
    public static void main(String[] args) {
        Scanner in = new Scanner(System.in);
        String str = in.nextLine();

        Pattern p = Pattern.compile("\"");
        Matcher m = p.matcher(str);
        // The matcher scans the unchanged str while edits go into sb. Each replacement swaps one
        // character for one character, so m.start() still indexes the same spot in sb.
        StringBuilder sb = new StringBuilder(str);
        int i = 0;
        while (m.find()) {
            if (i % 2 == 0) {
                sb.replace(m.start(), m.end(), "`");
            } else {
                sb.replace(m.start(), m.end(), "'");
            }
            i++;
        }
        str = sb.toString();
        // This doubling also applies to backquotes and apostrophes already in the input. For
        // example, it's "x" becomes it''s ``x''.
        str = str.replaceAll("`", "``");
        str = str.replaceAll("'", "''");
        System.out.println(str);
    }

    public ActFluorescentHighPressureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActFluorescentHighPressureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
