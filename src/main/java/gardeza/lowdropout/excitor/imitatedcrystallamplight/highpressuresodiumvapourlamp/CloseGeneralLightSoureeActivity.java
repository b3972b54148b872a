package gardeza.lowdropout.excitor.imitatedcrystallamplight.highpressuresodiumvapourlamp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import com.kor.god9.config.AboutDialog;
import com.kor.god9.config.BaseActivity;
import com.kor.god9.config.OverviewColorScheme;

/**
 * Overview screen with share and about actions.
 */
public class CloseGeneralLightSoureeActivity extends BaseActivity implements View.OnClickListener {
    public String hybridLabel = "hybrid circuit";
    public TextView linkView;
    public boolean shareEnabled = false;
    public static String local = "mother board";

    /**
     * When an item is selected inside the overview activity
     *
     * @param activityView the clicked view
     */
    @Override
    public void onClick(final View activityView) {
        if (isShareEnabled()) {
            longestCommonSubstring(local, local);
        }
        // Every listed case returns, so only other ids reach applyColors.
        switch (activityView.getId()) {
            case R.id.ic_back:
                // Close activity
                finish();
                return;
            case R.id.btn_lumen:
                startActivity(new Intent(this, LuminanceMeterpActivity.class));
                return;
            case R.id.btn_info:
                // Show the about dialog
                showAboutDialog();
                return;
            case R.id.btn_share:
                // Show the sharer
                shareApp();
                return;
            default:
                break;
        }
        applyColors();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overview;
    }

    /**
     * Sets the intro text and underlines the link.
     */
    @Override
    public void initViews() {
        super.initViews();

        final TextView messageTv = findViewById(R.id.txt_channel);
        messageTv.setText(R.string.app_intro);
        linkView = findViewById(R.id.btn_lumen);
        // setFlags replaces all paint flags with the underline flag alone, so flags set on the
        // paint earlier are cleared.
        linkView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Registers the click listeners.
     */
    @Override
    public void initListeners() {
        super.initListeners();
        // Back
        findViewById(R.id.ic_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.btn_info).setOnClickListener(this);
        // linkView is the btn_lumen view found in initViews, so initViews must run before this.
        linkView.setOnClickListener(this);
    }

    /**
     * Wrap the share url and context into an intent that opens the
     * share chooser the lets the user choose the activity to share through.
     */
    public final void shareApp() {
        Intent txtIntent = new Intent(Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(Intent.EXTRA_TEXT,
                String.format("%s%s", "https://play.google.com/store/apps/details?id="
                        , "com.example.flashlight"));
        // FLAG_ACTIVITY_NEW_TASK is set on the wrapped send intent, not on the chooser.
        txtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // If no activity can take the chooser, the exception is only printed and nothing is shown.
        try {
            startActivity(Intent.createChooser(txtIntent, "Choose the share way"));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the about dialog.
     */
    public final void showAboutDialog() {
        new AboutDialog(this).show();
    }

    /**
     * Applies the colour scheme.
     */
    public final void applyColors() {
        OverviewColorScheme.apply(this.getResources().getIntArray(R.array.colour_scheme_color_array));
    }

    public final boolean isShareEnabled() {
        return shareEnabled;
    }

    /**
     * C[i][j] holds the length of the common run ending at first[i-1] and second[j-1], and longest
     * tracks the largest run. For example, "abcd" and "xbcy" give 2. An empty string gives 0, and a
     * null argument throws NullPointerException.
     */
    public static int longestCommonSubstring(String first, String second) {
        int longest = 0;
        char[] firstChars = first.toCharArray();
        char[] secondChars = second.toCharArray();
        int[][] C = new int[firstChars.length + 1][second.length() + 1];
        for (int i = 1; i < C.length; i++) {
            for (int j = 1; j < C[i].length; j++) {
                if (firstChars[i - 1] == secondChars[j - 1]) {
                    C[i][j] = C[i - 1][j - 1] + 1;
                    if (C[i][j] > longest) {
                        longest = C[i][j];
                    }
                }
            }
        }
        return longest;
    }
}
