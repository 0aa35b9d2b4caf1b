/*
 * Supplies instance data-binding adapters tied to one injected Fragment, which serves as the Glide
 * request scope and as the Context for resolving colors and status text. Because the adapters are
 * instance methods, generated bindings reach them through a DataBindingComponent that hands out
 * this object. They load images and event icons, color score cells from a ScoreColor, and push
 * status and score values into the custom StatusText and ScoreText views.
 */
package com.zallario.fapi.binding;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zallario.fapi.Config;
import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;
import com.zallario.fapi.vo.model.ui.match.ScoreColor;

import javax.inject.Inject;

public class FragmentBindingAdapters {
    private final Fragment fragment;

    @Inject
    FragmentBindingAdapters(Fragment fragment) {
        this.fragment = fragment;
    }

    @BindingAdapter("imageUrl")
    public void bindImage(ImageView imageView, String newUrl) {
        // With Config.noLogos set, no load is started and the view just shows the empty drawable.
        if(Config.noLogos)
            imageView.setImageResource(R.drawable.empty);
        else {
            RequestOptions options = new RequestOptions();
            Glide.with(fragment).load(newUrl).apply(options.placeholder(R.drawable.empty)).into(imageView);
        }
    }

    @BindingAdapter("setColor")
    public void setColor(View view, int color) {
        view.setBackgroundColor(color);
    }

    @BindingAdapter("scoreColor")
    public void bindScoreColor(View view, ScoreColor scoreColor) {
        // A null ScoreColor leaves the view's current colors in place.
        if(scoreColor == null)
            return;
        view.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), scoreColor.getBgColor()));
        if (view instanceof TextView)
            ((TextView) view).setTextColor(ContextCompat.getColor(fragment.getContext(), scoreColor.getTxtColor()));
        else if (view instanceof ScoreText) {
            TextView nextView = (TextView)((ScoreText)view).getNextView();
            if(nextView != null)
                nextView.setTextColor(ContextCompat.getColor(fragment.getContext(), scoreColor.getTxtColor()));
        }
    }

    @BindingAdapter("statusText")
    public void bindStatusText(StatusText statusText, MatchRowUI match) {
        if(match == null) return;
        statusText.setMatchStatusText(match.getStatusText(fragment.getContext()));
    }

    @BindingAdapter("scoreText")
    public void bindStatusText(ScoreText scoreText, int score) {
        scoreText.setScoreText(score);
    }

    /**
     * Loaded once on first request and then cached; it stays null, and is retried on the next
     * call, while the fragment has no Context.
     */
    private Animation _match_status;
    private Animation getMatchStatusAnimation() {
        if(_match_status == null && fragment != null && fragment.getContext() != null) {
            _match_status = AnimationUtils.loadAnimation(fragment.getContext(), R.anim.match_status);
        }
        return _match_status;
    }

    @BindingAdapter("eventImage")
    public void bindEventImage(ImageView imageView, Event event) {
        if(event == null) {
            // Resource id 0 clears the image previously shown in this view.
            imageView.setImageResource(0);
            return;
        }
        int eventId = 0;
        switch (event.type) {
            case "goal":
                eventId = R.drawable.event_goal;
                break;
            case "yellowcard":
                eventId = R.drawable.event_card_yellow;
                break;
            case "redcard":
                eventId = R.drawable.event_card_red;
                break;
            case "yellowred":
                eventId = R.drawable.event_card_both;
                break;
            case "substin":
                eventId = R.drawable.event_subst_in;
                break;
            case "substout":
                eventId = R.drawable.event_subst_out;
                break;
        }

        if(eventId != 0)
            Glide.with(fragment).load(eventId).into(imageView);
    }
}
