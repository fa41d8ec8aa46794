package com.example.currency;

/**
 * The coins and banknotes, smallest first, each with its value in cents.
 */
public enum CurrencyDenomination {
    COIN_001(1L),
    COIN_005(5L),
    COIN_010(10L),
    COIN_050(50L),
    COIN_100(100L),
    BANKNOTE_5(500L),
    BANKNOTE_10(1_000L),
    BANKNOTE_20(2_000L),
    BANKNOTE_50(5_000L),
    BANKNOTE_100(10_000L),
    BANKNOTE_500(50_000L),
    BANKNOTE_1000(100_000L);

    private final long value;

    CurrencyDenomination(long value) {
        this.value = value;
    }

    public long getValue() {
        return value;
    }
}
