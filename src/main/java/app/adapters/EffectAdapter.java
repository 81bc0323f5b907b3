/*
 * Supplies RecyclerView rows for the effect list. onCreateViewHolder inflates item_filter and
 * stores its thumbnail, name and container views in a FilterViewHolder, which onBindViewHolder
 * casts back. Each bind shows one ValueSupplier's label, loads its overlayImage through Glide with
 * a center crop, and paints the row at the selected index with the accent colour. A click hands
 * the adapter, the row position and the activity to an EditorClickListener with code 4.
 */
package app.adapters;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.ads.NullChecks;
import com.google.android.gms.internal.ads.ValueSupplier;
import com.raldafen.photolightroom.ImageEditActivity;
import com.raldafen.photolightroom.R;

import recycler.BaseViewHolder;
import recycler.EditorStateHolder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;

public final class EffectAdapter extends EditorStateHolder {
    /**
     * Index of the highlighted row, 0 until changed, so the first row starts highlighted. A change
     * shows only when rows are bound again.
     */
    public int selected;
    /**
     * Held as Object but assigned only from the constructor's ImageEditActivity, so the casts to
     * ImageEditActivity below hold.
     */
    public final Object activity;
    public final Object thumbnail;
    public final Object[] effects;

    public EffectAdapter(ImageEditActivity imageEditActivity, ValueSupplier[] valueSupplierArr, ImageView imageView) {
        // Only the array is checked here; a null activity fails at the first bind instead.
        NullChecks.checkNotNullParameter(valueSupplierArr, "effectList");
        this.activity = imageEditActivity;
        this.thumbnail = imageView;
        this.effects = valueSupplierArr;
    }

    @Override
    public final int getItemCount() {
        ValueSupplier[] valueSupplierArr = (ValueSupplier[]) this.effects;
        NullChecks.checkNotNull(valueSupplierArr);
        // One row per array entry; an empty array gives an empty list.
        return valueSupplierArr.length;
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates FilterViewHolder.
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        ValueSupplier[] valueSupplierArr = (ValueSupplier[]) this.effects;
        NullChecks.checkNotNull(valueSupplierArr);
        filterViewHolder.filterName.setText((String) valueSupplierArr[i].label);
        Application application = ((ImageEditActivity) this.activity).getApplication();
        if (application == null) {
            throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        }
        // Glide is bound to the application context, so the load is not tied to the activity's
        // lifecycle.
        RequestManager requestManager = Glide.with(application);
        ValueSupplier[] valueSupplierArr2 = (ValueSupplier[]) this.effects;
        NullChecks.checkNotNull(valueSupplierArr2);
        // A drawable resource id, loaded below as a drawable.
        Integer overlayImage = valueSupplierArr2[i].overlayImage;
        RequestBuilder requestBuilder = requestManager.asDrawable();
        BaseRequestOptions options = requestBuilder.load(overlayImage);
        Context context = application;
        // The app's theme is applied so that themed attributes inside the drawable resolve as they
        // do in the app.
        BaseRequestOptions themedOptions = options.theme(context.getTheme());
        // The resource load is keyed by the app version and the night mode, so a switch between
        // light and dark mode, or a new app version, misses the cache rather than reusing an older
        // image.
        BaseRequestOptions signedOptions = themedOptions.signature(AndroidResourceSignature.obtain(context));
        ((RequestBuilder) signedOptions.transform(new CenterCrop())).into(filterViewHolder.thumbnail);
        // Only the row whose position equals selected gets the accent colour; every other row is
        // reset to transparent, which matters because views are reused.
        if (this.selected == i) {
            filterViewHolder.container.setBackgroundColor(((ImageEditActivity) this.activity).getResources().getColor(R.color.colorAccent));
        } else {
            filterViewHolder.container.setBackgroundColor(((ImageEditActivity) this.activity).getResources().getColor(R.color.transparent));
        }
        // A new listener is made on each bind and holds the position from that bind.
        filterViewHolder.container.setOnClickListener(new EditorClickListener(this, i, (ImageEditActivity) this.activity, 4));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        NullChecks.checkNotNullParameter(recyclerView, "parent");
        // attachToRoot is false because RecyclerView adds the row view itself.
        View inflate = LayoutInflater.from((ImageEditActivity) this.activity).inflate(R.layout.item_filter, recyclerView, false);
        NullChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
        FilterViewHolder filterViewHolder = new FilterViewHolder(inflate);
        View findViewById = inflate.findViewById(R.id.thumbnail_filter);
        NullChecks.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        filterViewHolder.thumbnail = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(R.id.filterName);
        NullChecks.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        filterViewHolder.filterName = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.rl_filteritem);
        NullChecks.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        // rl_filteritem must be a RelativeLayout in item_filter, or this cast fails.
        filterViewHolder.container = (RelativeLayout) findViewById3;
        return filterViewHolder;
    }
}
