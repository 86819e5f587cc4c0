package com.chartboost.heliumsdk.impl;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.OnSelectionChangedListener;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.StyleRes;
import androidx.core.util.Pair;

import java.util.Collection;

/**
 * An interface for creating the selector View in the picker UI, and defining the object to return
 * as the selection.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ValueSelector<S> extends Parcelable {

    /**
     * Gets the selected days.
     */
    @NonNull
    Collection<Long> getSelectedDays();

    /**
     * Gets the selected ranges, each as a pair of values.
     */
    @NonNull
    Collection<Pair<Long, Long>> getSelectedRanges();

    /**
     * Returns the object representing the current selection.
     */
    @Nullable
    S getSelection();

    /**
     * Returns whether the current selection is complete.
     */
    boolean isSelectionComplete();

    /**
     * Used to create the selector View to be shown to the user in the picker UI.
     *
     * @param layoutInflater     The inflater that can be used to inflate the view.
     * @param viewGroup          The parent view of this layout.
     * @param savedInstanceState The last saved Bundle state, if any.
     * @param pickerContent      The picker context for this view.
     * @param selectionCallback  The callback that receives the selector's selection state.
     * @return The view that will be shown to the user.
     */
    @NonNull
    View createView(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            @Nullable Bundle savedInstanceState,
            @NonNull CalendarConstraints pickerContent,
            @NonNull OnSelectionChangedListener<S> selectionCallback);

    /**
     * Updates the selection value for the selector.
     *
     * @param value The selection value.
     */
    void select(long value);

    /**
     * Returns a sentence that describes the current selection.
     *
     * @param context A context that is needed to populate the content.
     * @return The sentence that describes the current selection.
     */
    @NonNull
    String getSelectionContentDescription(Context context);

    /**
     * Returns the resource ID of this selector's default theme.
     *
     * @param context A context that can be used to access information about the selector.
     * @return The default theme resource ID.
     */
    @StyleRes
    int getDefaultThemeResId(Context context);
}
