/*
 * Contract for a card stack source: card count, card view by position, elevation, and an
 * eight-card visibility limit.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public interface CardStack {
    int MAX_VISIBLE_CARDS = 8;

    CardView getCardView(int position);

    int getCount();

    float getCardElevation();
}
