/*
 * Mirror of the first-tab handler: it shows the second indicator, hides the first, turns the
 * second label white and greys the first, then puts a new SecondaryThemeFragment into frame_theme.
 */
package app.onboarding;

import android.view.View;

import marshmello.keyboard.wallpaper.dj.themes.cool.KeyBoard.Singal_ThemeActivity;
import marshmello.keyboard.wallpaper.dj.themes.cool.R;

import app.themes.SecondaryThemeFragment;

public class ThemeTab2ClickListener implements View.OnClickListener {

    public final Singal_ThemeActivity activity;

    public ThemeTab2ClickListener(Singal_ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.themeOneView.setVisibility(View.GONE);
        activity.themeTwoView.setVisibility(View.VISIBLE);
        activity.themeOneText.setTextColor(activity.getResources().getColor(R.color.dj_theme_unselect_text_color));
        activity.themeTwoText.setTextColor(activity.getResources().getColor(R.color.dj_color_White));

        // A click on an already selected tab still builds and commits a new transaction that
        // replaces the current fragment with a fresh instance.
        activity.fragmentTransaction = activity.getFragmentManager().beginTransaction();
        activity.fragmentTransaction.replace(R.id.frame_theme, new SecondaryThemeFragment());
        activity.fragmentTransaction.commit();
    }
}
