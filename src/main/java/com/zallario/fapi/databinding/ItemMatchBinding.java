/*
 * Declares the typed handle for the item_match layout. The row has local and visitor sides, each
 * with a TextView, an ImageView logo and a ScoreText, plus a separator, stadium and time texts, a
 * StatusText and a pushAlarm image. It keeps the MatchRowUI last given to setMatch and exposes the
 * views as final fields filled once by a subclass constructor. The static factories inflate
 * item_match or attach to an existing root view, and use the default binding component when none
 * is given.
 */
package com.zallario.fapi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.R;
import com.zallario.fapi.ui.views.ScoreText;
import com.zallario.fapi.ui.views.StatusText;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

@SuppressWarnings("unchecked")
public abstract class ItemMatchBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setMatch stores a model. getMatch returns this reference unchanged.
   */
  @Bindable
  protected MatchRowUI mMatch;

  @NonNull
  public final TextView localCommand;

  @NonNull
  public final ImageView localLogo;

  /**
   * The two score fields and statusText are typed as the project's own views, so callers get those
   * types without casting.
   */
  @NonNull
  public final ScoreText localScore;

  @NonNull
  public final ImageView pushAlarm;

  @NonNull
  public final TextView scoreSeparator;

  @NonNull
  public final TextView stadium;

  @NonNull
  public final StatusText statusText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView visitorCommand;

  @NonNull
  public final ImageView visitorLogo;

  @NonNull
  public final ScoreText visitorScore;

  /**
   * The eleven view references are assigned once here and never change. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected ItemMatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView localCommand, ImageView localLogo, ScoreText localScore,
      ImageView pushAlarm, TextView scoreSeparator, TextView stadium, StatusText statusText,
      TextView time, TextView visitorCommand, ImageView visitorLogo, ScoreText visitorScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.localCommand = localCommand;
    this.localLogo = localLogo;
    this.localScore = localScore;
    this.pushAlarm = pushAlarm;
    this.scoreSeparator = scoreSeparator;
    this.stadium = stadium;
    this.statusText = statusText;
    this.time = time;
    this.visitorCommand = visitorCommand;
    this.visitorLogo = visitorLogo;
    this.visitorScore = visitorScore;
  }

  /**
   * Declared abstract, so the implementing subclass decides how the model reaches the views.
   */
  public abstract void setMatch(@Nullable MatchRowUI match);

  @Nullable
  public MatchRowUI getMatch() {
    return mMatch;
  }

  /**
   * Passing the parent with attachToRoot false resolves the root's layout_ attributes against it
   * without adding the view. With attachToRoot true the view is also added to the parent.
   */
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMatchBinding>inflate(inflater, R.layout.item_match, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so layout_ attributes on the root are not resolved against any
   * container.
   */
  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemMatchBinding>inflate(inflater, R.layout.item_match, null, false, bindingComponent);
  }

  public static ItemMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_match layout, and the result is cast to this type.
   */
  public static ItemMatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ItemMatchBinding)bind(bindingComponent, view, R.layout.item_match);
  }
}
