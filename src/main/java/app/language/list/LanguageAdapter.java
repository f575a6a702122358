package app.language.list;

import app.events.ViewFinder;

import D1.o_2;
import D1.v_2;

import O0.D_2;
import O0.c0_2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.Event;

import com.garleria.alltrans.R;
import com.garleria.alltrans.keepmodel.Language;
import com.bumptech.glide.j_2;
import com.bumptech.glide.l_2;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * languages is the unfiltered source and filteredLanguages is what is shown. Positions always
 * index filteredLanguages.
 */
public final class LanguageAdapter extends D_2 implements Filterable {
    public final Context context;
    public final ArrayList languages;
    public final ArrayList filteredLanguages;
    public final LanguageSelectListener listener;
    public final L1.e_2 requestOptions;

    public LanguageAdapter(Context context, ArrayList languages, LanguageSelectListener languageSelectListener) {
        this.context = context;
        // Both lists are copies, so filtering never alters the caller's list.
        this.languages = new ArrayList(languages);
        this.filteredLanguages = new ArrayList(languages);
        this.listener = languageSelectListener;
        L1.a_2 options = (L1.e_2) ((L1.e_2) new L1.e_2().j()).e();
        options.getClass();
        // The request options are built once per adapter and reused for every row.
        this.requestOptions = (L1.e_2) options.m(o_2.b, new v_2(), true);
    }

    @Override
    public final int a() {
        return this.filteredLanguages.size();
    }

    @Override
    public final void c(c0_2 holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder)holder;
        Language language = (Language)this.filteredLanguages.get(position);
        // A null entry skips all binding, but the row still gets a click listener carrying null.
        if (language != null) {
            String nftUrl = language.mFlagUrl;
            ImageView iv = (ImageView)languageViewHolder.binding.flagView;
            // With no flag URL, the bundled default flag is loaded instead.
            if (TextUtils.isEmpty(nftUrl)) {
                l_2 requestManager = com.bumptech.glide.b_2.d(context);
                L1.e_2 renderOptions = requestOptions;
                synchronized (requestManager) {
                    requestManager.s(renderOptions);
                }
                j_2 requestBuilder = new j_2(requestManager.U, requestManager, Drawable.class, requestManager.V);
                Integer resId = R.drawable.default_flag;
                L1.a_2 resourceBuilder = requestBuilder.C(resId);
                // the request's own context supplies the theme and the signature inputs
                Context requestContext = requestBuilder.u0;
                j_2 themedBuilder = (j_2) resourceBuilder.r(requestContext.getTheme());
                ConcurrentHashMap concurrentHashMap = O1.b_2.a;
                String packageName = requestContext.getPackageName();
                ConcurrentHashMap concurrentHashMap2 = O1.b_2.a;
                u1.e_2 existingSignature = (u1.e_2) concurrentHashMap2.get(packageName);
                u1.e_2 cacheSignature;
                if (existingSignature == null) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                    }
                    // The signature comes from versionCode, so cached images are dropped after an
                    // app update. If package info can't be read, a random UUID is used. That
                    // signature holds for as long as the map keeps it.
                    String uuid = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    O1.d newSignature = new O1.d(uuid);
                    // putIfAbsent keeps a single signature per package even when two threads miss
                    // at the same time. The thread that loses uses the winner's value.
                    cacheSignature = (u1.e_2)concurrentHashMap2.putIfAbsent(packageName, newSignature);
                    if (cacheSignature == null) {
                        cacheSignature = newSignature;
                    }
                } else {
                    cacheSignature = existingSignature;
                }
                // 48 is Configuration.UI_MODE_NIGHT_MASK (0x30). Light and dark themes therefore
                // get separate cache entries.
                int nightMode = requestContext.getResources().getConfiguration().uiMode & 48;
                O1.a_2 legacySignature = new O1.a_2(nightMode, cacheSignature);
                ((j_2)themedBuilder.p(legacySignature)).B(iv);
            } else {
                l_2 requestManager = com.bumptech.glide.b_2.d(context);
                L1.e_2 renderOptions = requestOptions;
                requestManager.l(renderOptions);
                ((j_2)new j_2(requestManager.U, requestManager, Drawable.class, requestManager.V).C(nftUrl)).B(iv);
            }
            // An empty language name shows the google_auto string.
            if (TextUtils.isEmpty(language.getLanguage())) {
                ((TextView)languageViewHolder.binding.nameView).setText(context.getString(R.string.google_auto));
            } else {
                ((TextView)languageViewHolder.binding.nameView).setText(language.getLanguage());
            }
        }
        ((ConstraintLayout)languageViewHolder.binding.root).setOnClickListener(new RowClickListener(this, languageViewHolder, language, 0));
    }

    @Override
    public final c0_2 d(RecyclerView parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_language, parent, false);
        // missingId always tracks the lookup in progress, so the exception names the view that was
        // not found.
        int missingId = R.id.tvNftName;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvNftName);
        if (textView != null) {
            missingId = R.id.tvPrice;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.tvPrice);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                Event eventBinding = new Event(constraintLayout, textView, imageView);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(constraintLayout);
                languageViewHolder.binding = eventBinding;
                return languageViewHolder;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new ItemFilter(this);
    }
}
