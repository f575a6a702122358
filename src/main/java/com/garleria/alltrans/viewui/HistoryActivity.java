/*
 * Shows entries loaded from HistoryDatabase in a RecyclerView, in one of two modes chosen by the
 * launching intent's "remove" extra. onCreate inflates the layout, checks that six child views
 * exist, and wraps five of them with the root in an ActivityBinding. It then routes window insets,
 * starts a TextToSpeech engine and wires the back image. onResume reloads the data each time the
 * screen returns: it sets the title and empty message for the mode, resets both id sets and
 * installs a new adapter, layout manager and removal listener. onDestroy shuts the speech engine
 * down, so onCreate must have run before it.
 */
package com.garleria.alltrans.viewui;

import app.callbacks.ActivityBinding;

import app.events.ViewFinder;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.view.ViewCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AppClickListener;

import compat.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;


import app.language.list.HistoryAdapter;

import app.firebase.DispatchingHandler;

import app.history.HistoryDatabase;

import app.listeners.TtsInitListener;
import app.listeners.RemoveTranslationsListener;

import app.text.CompositeAdapter;

import kotlin.jvm.internal.Intrinsics;
import com.garleria.alltrans.R;

public final class HistoryActivity extends BaseActivity {
    public static final int initialState = 0;
    /**
     * Filled in onCreate. Going by the casts, second, fifth and sixth hold text views, third holds
     * the list and fourth holds the back image.
     */
    public ActivityBinding binding;
    /**
     * Both sets are created in onCreate, so onResume, which clears them, relies on onCreate having
     * run first, as the activity lifecycle ensures.
     */
    public HashSet selectedIds;
    public HashSet pendingIds;
    /**
     * True only when the "remove" extra equals "remove_collection". A missing extra yields null,
     * which compares unequal and gives false.
     */
    public boolean removeMode;
    public TextToSpeech textToSpeech;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // Inflated with no parent. The root is cast to ConstraintLayout only after the first four
        // lookups succeed.
        View inflate = getLayoutInflater().inflate(R.layout.activity_history, null, false);
        // id reported if a required view is missing
        int viewId = R.id.emptyText;
        // viewId is set to each id just before its lookup, so the first null result falls through
        // to the throw at the end with that id. For example, if emptyText and historyList are
        // present but imageBBA is absent, the message names imageBBA.
        TextView emptyText = (TextView) ViewFinder.findChildViewById(inflate, R.id.emptyText);
        if (emptyText != null) {
            viewId = R.id.historyList;
            RecyclerView historyList = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.historyList);
            if (historyList != null) {
                viewId = R.id.imageBBA;
                // imageBBA must be present, but it is not passed to the binding.
                ImageView viewImageBBA = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageBBA);
                if (viewImageBBA != null) {
                    viewId = R.id.imageBtnBack;
                    ImageView viewImageBtnBack = (ImageView) ViewFinder.findChildViewById(inflate, R.id.imageBtnBack);
                    if (viewImageBtnBack != null) {
                        ConstraintLayout viewConstraintLayout = (ConstraintLayout) inflate;
                        viewId = R.id.tvRemoval;
                        TextView viewTvRemoval = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvRemoval);
                        if (viewTvRemoval != null) {
                            viewId = R.id.tvToolbarTitle;
                            TextView viewTvToolbarTitle = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvToolbarTitle);
                            if (viewTvToolbarTitle != null) {
                                ActivityBinding historyBinding = new ActivityBinding(viewConstraintLayout, emptyText, historyList, viewImageBtnBack, viewTvRemoval, viewTvToolbarTitle);

                                this.binding = historyBinding;
                                setContentView(viewConstraintLayout);
                                // findViewById only finds main after setContentView on the line
                                // above, so these two calls must stay in this order.
                                View mainView = findViewById(R.id.main);
                                DispatchingHandler insetsHandler = new DispatchingHandler(4);
                                ViewCompat.setOnApplyWindowInsetsListener(mainView, insetsHandler);
                                this.selectedIds = new HashSet();
                                this.pendingIds = new HashSet();
                                // Read once per creation. onResume branches on this value each
                                // time it runs.
                                this.removeMode = Intrinsics.areEqual("remove_collection", getIntent().getStringExtra("remove"));
                                // Each creation starts its own speech engine, shut down in
                                // onDestroy. Its initialisation result goes to TtsInitListener,
                                // which keeps a reference to this activity.
                                this.textToSpeech = new TextToSpeech(this, new TtsInitListener(this, 0));
                                ActivityBinding binding = this.binding;
                                if (binding != null) {
                                    // binding was assigned just above, so this check passes. The
                                    // back image's clicks go to an AppClickListener built with
                                    // code 8 and this activity.
                                    View backButton = (ImageView) binding.fourth;
                                    if (backButton != null) {
                                        backButton.setOnClickListener(new AppClickListener(8, this));
                                    }
                                }
                                // The success path ends here. Every path that skips this return
                                // reaches the throw below.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the id in its full package:type/name form, which is appended to
        // the message.
        String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onResume() {
        HistoryDatabase historyDatabase;
        ArrayList history;
        super.onResume();
        // entries starts empty and receives rows only when the query returns some, so the adapter
        // always gets a list, which may be empty.
        ArrayList entries = new ArrayList();
        // Outside remove mode the data comes from getHistory(true) with the collection strings. In
        // remove mode it comes from getHistory(false) with the history strings. Otherwise the two
        // branches do the same view work.
        if (!this.removeMode) {
            ActivityBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            String title = getString(R.string.collection_title);
            TextView tvToolbarTitle = (TextView) binding.sixth;
            tvToolbarTitle.setText(title);
            historyDatabase = new HistoryDatabase(this);
            history = historyDatabase.getHistory(true);

            // With no rows, the empty-message view is shown and filled with the collection_empty
            // text. In both branches the removal text view is set to GONE.
            if (history.isEmpty()) {
                ActivityBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                TextView textLabel = (TextView) binding2.second;
                textLabel.setVisibility(View.VISIBLE);
                ActivityBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                TextView tvRemoval = (TextView) binding3.fifth;
                tvRemoval.setVisibility(View.GONE);
                ActivityBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                String emptyMessage = getString(R.string.collection_empty);
                TextView textLabel1 = (TextView) binding4.second;
                textLabel1.setText(emptyMessage);
            } else {
                ActivityBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                TextView textLabel = (TextView) binding2.second;
                textLabel.setVisibility(View.GONE);
                ActivityBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                TextView tvRemoval = (TextView) binding3.fifth;
                tvRemoval.setVisibility(View.GONE);
            }
            if (!history.isEmpty()) {
                entries.addAll(history);
            }
        } else {
            ActivityBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            String title = getString(R.string.history_title);
            TextView tvToolbarTitle = (TextView) binding.sixth;
            tvToolbarTitle.setText(title);
            historyDatabase = new HistoryDatabase(this);
            history = historyDatabase.getHistory(false);
            // Mirrors the branch above with history_empty as the message. In all four cases the
            // removal text ends up GONE after a resume.
            if (history.isEmpty()) {
                ActivityBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                TextView tvRemoval = (TextView) binding2.fifth;
                tvRemoval.setVisibility(View.GONE);
                ActivityBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                TextView textLabel = (TextView) binding3.second;
                textLabel.setVisibility(View.VISIBLE);
                ActivityBinding binding4 = this.binding;
                Intrinsics.checkNotNull(binding4);
                String emptyMessage = getString(R.string.history_empty);
                TextView textLabel1 = (TextView) binding4.second;
                textLabel1.setText(emptyMessage);
            } else {
                ActivityBinding binding2 = this.binding;
                Intrinsics.checkNotNull(binding2);
                TextView tvRemoval = (TextView) binding2.fifth;
                tvRemoval.setVisibility(View.GONE);
                ActivityBinding binding3 = this.binding;
                Intrinsics.checkNotNull(binding3);
                TextView textLabel = (TextView) binding3.second;
                textLabel.setVisibility(View.GONE);
            }
            if (!history.isEmpty()) {
                entries.addAll(history);
            }
        }
        // Each resume creates a new adapter and layout manager that replace the previous ones.
        // Its rows start unchecked, so the selection starts empty too.
        this.selectedIds.clear();
        this.pendingIds.clear();
        HistoryAdapter adapter = new HistoryAdapter(entries, new CompositeAdapter(this));


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LinearLayout.VERTICAL);
        ActivityBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);

        // The listener is given the adapter created on this resume, so each resume rebinds the
        // removal text view to the adapter the list is about to show.
        RemoveTranslationsListener removeTranslationsListener = new RemoveTranslationsListener(this, adapter);

        TextView tvRemoval = (TextView) binding.fifth;
        tvRemoval.setOnClickListener(removeTranslationsListener);
        ActivityBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        RecyclerView recyclerView = (RecyclerView) binding2.third;
        recyclerView.setLayoutManager(linearLayoutManager);
        ActivityBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView recyclerView2 = (RecyclerView) binding3.third;
        // The adapter is set last, after the layout manager, and replaces any adapter set on an
        // earlier resume.
        recyclerView2.setAdapter(adapter);
    }

    /**
     * The speech engine started in onCreate is released with the screen.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.textToSpeech.shutdown();
    }
}
