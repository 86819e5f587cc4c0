/*
 * Holds the context, anchor view and optional parent for a PopupMenu, plus a mutable listener for
 * menu creation and dismissal. Nothing here builds or shows a menu.
 */
package com.chartboost.heliumsdk.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;

public class PopupMenuHelper {

	@NonNull
	public final Context context;
	@NonNull
	public final View anchorView;
	@Nullable
	public final ViewGroup parentView;
	@Nullable
	public PopupListener listener;

	public interface PopupListener {
		void onMenuCreated(@NonNull PopupMenu menu);
		void onDismiss();

		/**
		 * Implements both callbacks with empty bodies, so it can be assigned where no reaction is
		 * needed.
		 */
		class NoOpPopupListener implements PopupListener {

			@Override
			public void onMenuCreated(@NonNull PopupMenu menu) {
			}

			@Override
			public void onDismiss() {
			}
		}
	}

	public PopupMenuHelper(@NonNull Context context, @NonNull View anchorView, @Nullable ViewGroup parentView) {
		this.context = context;
		this.anchorView = anchorView;
		this.parentView = parentView;
	}

}
