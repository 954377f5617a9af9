/*
 * Gathers a quiz page into one object: a NestedScrollView root holding an options container and
 * three text views. inflate builds the page_quiz layout, adds it to the parent if asked, then
 * hands it to bind. bind looks up the children and throws a NullPointerException naming the first
 * missing one. scrollView is the root itself, so scrollView and getRoot() are the same object.
 */
package ru.zalvevel.corpapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvevel.corpapp.R;

public final class PageQuizBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView resultText;

  private PageQuizBinding(@NonNull NestedScrollView rootView, @NonNull LinearLayout optionsLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView questionText,
      @NonNull TextView contentText, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.optionsLayout = optionsLayout;
    this.scrollView = scrollView;
    this.questionText = questionText;
    this.contentText = contentText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while the call still
    // returns the inflated view, not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.page_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageQuizBinding bind(@NonNull View rootView) {
    // Any missing child view ends the block and is reported by its resource name.
    int id;
    // With optionsLayout and questionText found but contentText absent, id is R.id.contentText at
    // the break and the message names it.
    missingId: {
      id = R.id.optionsLayout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      // Cast from the root instead of looked up; once optionsLayout is found, a root of another
      // type throws ClassCastException here, before the text views are searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      return new PageQuizBinding((NestedScrollView) rootView, optionsLayout, scrollView,
          questionText, contentText, resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
