/*
 * Callbacks the card stack calls while a card is dragged, swiped, rewound, cancelled, shown or
 * removed, plus a shared do-nothing listener.
 */
package swipeevents;

/**
 * Callbacks of the card stack (com.pelbezo.swipe.CardStackLayoutManager).
 */
public interface CardStackListener {

    void onCardDragging(SwipeDirection direction);

    void onCardSwiped(SwipeDirection direction);

    void onCardRewound();

    void onCardCanceled();

    /**
     * Receives the position of the card that appeared.
     */
    void onCardAppeared(int position);

    void onCardDisappeared();

    /**
     * Does nothing on every callback; usable wherever no listener has been given.
     */
    CardStackListener EMPTY = new CardStackListener() {
        @Override
        public void onCardDragging(SwipeDirection direction) {
        }

        @Override
        public void onCardSwiped(SwipeDirection direction) {
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(int position) {
        }

        @Override
        public void onCardDisappeared() {
        }
    };
}
