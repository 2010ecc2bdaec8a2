/*
 * Click handler for the theme screen's back control that hands the click to the activity's own
 * back handling.
 */
package app.onboarding;

import android.view.View;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_ThemeActivity;

public class ThemeBackClickListener implements View.OnClickListener {

    public final Singal_ThemeActivity activity;

    public ThemeBackClickListener(Singal_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
