/*
 * Pages through VIP level cards in a ViewPager, inflating one item_vip_cardview per level that
 * shows the level's image or a default background. The class also serves as a CardStack. The list
 * cards keeps one slot per level, holding the CardView currently built for that page.
 * instantiateItem fills a slot and destroyItem clears it, so getCardView returns null for pages
 * that are not built.
 */
package com.zalvidex.jipai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.zalvidex.jipai.R;
import com.zalvidex.jipai.ui.bean.VipOemLevelBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.CardStack;
import unnamed.GlideImageLoader;

public class CardViewPagerAdapter extends PagerAdapter implements CardStack {
    Context context;
    /**
     * Each slot is null while the page at that position is not built.
     */
    List<CardView> cards;
    List<VipOemLevelBean> levels;
    /**
     * Starts at 0 and is set from the first card built, then shared by all cards.
     */
    float elevation;

    public CardViewPagerAdapter(Context context, List<VipOemLevelBean> levels) {
        this.context = context;
        this.levels = levels;
        this.cards = new ArrayList<>();
        // Fills one null slot per level so that cards.set(position, …) stays within the list's
        // size.
        for (VipOemLevelBean level : levels) {
            cards.add(null);
        }
    }

    @Override
    public int getCount() {
        return levels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Clearing the slot stops getCardView from returning a view that has been removed from the
        // container.
        cards.set(position, null);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View root = View.inflate(context, R.layout.item_vip_cardview, null);

        container.addView(root);
        bindLevel(levels.get(position), root);

        CardView cardView = root.findViewById(R.id.cardView);
        // Only a card built while elevation is still 0 sets it; for example, a layout elevation of
        // 4 gives every card a maximum elevation of 32.
        if (elevation == 0.0f) {
            elevation = cardView.getCardElevation();
        }
        cardView.setMaxCardElevation(elevation * 8.0F);
        cards.set(position, cardView);
        // The root view itself is the page key, which isViewFromObject matches by identity.
        return root;
    }

    @Override
    public CardView getCardView(int position) {
        return cards.get(position);
    }

    @Override
    public float getCardElevation() {
        return elevation;
    }

    void bindLevel(VipOemLevelBean level, View root) {
        ImageView imageview = root.findViewById(R.id.imageView);
        if (AppUtils.isEmptyOrNull(level.getImgPath())) {
            imageview.setImageResource(R.drawable.bg_vip_card);
        } else {
            GlideImageLoader.loadImage(context, imageview, level.getImgPath());
        }
    }
}
