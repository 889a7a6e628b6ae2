package app.cards;

/** The look of a card in a grid: its corner size and its width and height, in dp. */
public final class CardStyles {

    private CardStyles() {
    }

    /** One card's look, made with {@link Builder}. */
    public static final class CardStyle {
        public final boolean enabled;
        public final int size;
        public final int width;
        public final int height;

        CardStyle(Builder builder) {
            this.enabled = builder.enabled;
            this.size = builder.size;
            this.width = builder.width;
            this.height = builder.height;
        }

        public static final class Builder {
            public boolean enabled;
            public int size;
            public int width;
            public int height;

            public Builder setSize(int size) {
                this.size = size;
                return this;
            }

            public CardStyle build() {
                return new CardStyle(this);
            }
        }
    }
}
