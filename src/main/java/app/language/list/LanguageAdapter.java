/*
 * Lists languages as rows with a flag image and a name, filters them through ItemFilter, and
 * passes a tapped Language to a LanguageSelectListener. It keeps two copies of the input:
 * languages is the full set the filter searches, and filteredLanguages is what the rows show,
 * refilled by ItemFilter.publishResults. Flags load through Glide with one shared RequestOptions.
 * A language with no flag URL gets the bundled default_flag drawable, whose cache key includes the
 * app version and the night mode so cached images are kept apart across both.
 */
package app.language.list;

import app.events.ViewFinder;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import android.content.Context;
import android.content.res.Configuration;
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

import binding.ItemLanguageBinding;

import com.garleria.alltrans.R;
import com.garleria.alltrans.keepmodel.Language;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LanguageAdapter extends RecyclerView.Adapter implements Filterable {
    public final Context context;
    public final ArrayList languages;
    /**
     * Separate from languages, so clearing and refilling it during filtering never loses entries
     * from the full set.
     */
    public final ArrayList filteredLanguages;
    public final LanguageSelectListener listener;
    public final RequestOptions requestOptions;

    public LanguageAdapter(Context context, ArrayList languages, LanguageSelectListener languageSelectListener) {
        this.context = context;
        // Both lists are new copies, so later changes to the caller's list do not reach the
        // adapter.
        this.languages = new ArrayList(languages);
        this.filteredLanguages = new ArrayList(languages);
        this.listener = languageSelectListener;
        BaseRequestOptions options = new RequestOptions().j().e();
        options.getClass();
        // Fit-centre scaling fits the image inside the ImageView while keeping its aspect ratio.
        this.requestOptions = (RequestOptions) options.scaleOnlyTransform(DownsampleStrategy.FIT_CENTER, new FitCenter(), true);
    }

    @Override
    public final int getItemCount() {
        // The count follows the filtered list, so positions in onBindViewHolder index
        // filteredLanguages, not languages.
        return this.filteredLanguages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder languageViewHolder = (LanguageViewHolder)holder;
        Language language = (Language)this.filteredLanguages.get(position);
        // A null entry skips the image and name, but the click listener is still attached and
        // passes null as the Language.
        if (language != null) {
            String flagUrl = language.mFlagUrl;
            ImageView flagView = (ImageView)languageViewHolder.binding.flagView;
            if (TextUtils.isEmpty(flagUrl)) {
                RequestManager requestManager = Glide.with(context);
                synchronized (requestManager) {
                    requestManager.setRequestOptions(requestOptions);
                }
                RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
                // A resource id is the load model here, so Glide decodes the drawable from the
                // app's own resources.
                Integer resId = R.drawable.default_flag;
                BaseRequestOptions resourceBuilder = requestBuilder.loadGeneric(resId);
                // the request's own context supplies the theme and the signature inputs
                Context requestContext = requestBuilder.context;
                RequestBuilder themedBuilder = (RequestBuilder) resourceBuilder.theme(requestContext.getTheme());
                String packageName = requestContext.getPackageName();
                // A static map shared by every caller, holding one version key per package name.
                ConcurrentHashMap versionKeys = ApplicationVersionSignature.PACKAGE_NAME_TO_KEY;
                Key existingSignature = (Key) versionKeys.get(packageName);
                Key cacheSignature;
                if (existingSignature == null) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("AppVersionSignature", "Cannot resolve info for" + requestContext.getPackageName(), e);
                    }
                    // The key is the versionCode as text, so a new app version misses older cache
                    // entries; if package info cannot be read, a random UUID is used, which
                    // matches no earlier entry.
                    String uuid = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                    ObjectKey newSignature = new ObjectKey(uuid);
                    // putIfAbsent returns a key already stored by another caller, and that key is
                    // used, so every request for this package ends up with the same key.
                    cacheSignature = (Key)versionKeys.putIfAbsent(packageName, newSignature);
                    if (cacheSignature == null) {
                        cacheSignature = newSignature;
                    }
                } else {
                    cacheSignature = existingSignature;
                }
                // The night-mode bits are part of the signature, so light and dark themes
                // get separate cache entries.
                int nightMode = requestContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                AndroidResourceSignature legacySignature = new AndroidResourceSignature(nightMode, cacheSignature);
                ((RequestBuilder)themedBuilder.signature(legacySignature)).into(flagView);
            } else {
                RequestManager requestManager = Glide.with(context);
                requestManager.applyDefaultRequestOptions(requestOptions);
                // The URL string itself is the load model, with the shared options applied as the
                // manager's defaults.
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).loadGeneric(flagUrl).into(flagView);
            }
            // An empty language name shows the google_auto string instead.
            if (TextUtils.isEmpty(language.getLanguage())) {
                ((TextView)languageViewHolder.binding.nameView).setText(context.getString(R.string.google_auto));
            } else {
                ((TextView)languageViewHolder.binding.nameView).setText(language.getLanguage());
            }
        }
        ((ConstraintLayout)languageViewHolder.binding.root).setOnClickListener(new RowClickListener(this, languageViewHolder, language, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_language, parent, false);
        // missingId always holds the id about to be looked up, so the exception names the first
        // absent view.
        int missingId = R.id.tvNftName;
        TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.tvNftName);
        if (textView != null) {
            missingId = R.id.tvPrice;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.tvPrice);
            if (imageView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout)view;
                // The binding keeps the root, the name TextView and the flag ImageView so
                // onBindViewHolder can reach them without further lookups.
                ItemLanguageBinding binding = new ItemLanguageBinding(constraintLayout, textView, imageView);
                LanguageViewHolder languageViewHolder = new LanguageViewHolder(constraintLayout);
                languageViewHolder.binding = binding;
                return languageViewHolder;
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final Filter getFilter() {
        // Each call returns a new filter, and all of them act on this adapter's two lists.
        return new ItemFilter(this);
    }
}
