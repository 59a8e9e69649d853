/*
 * Three period options whose EnumEntries list is built once from values() at class load, so
 * getEntries returns one shared list in declaration order.
 */
package com.melnemex.simuladorlotofacil.model.enumeradores;

import kotlin.enums.EnumEntries;

import static kotlin.enums.EnumEntriesKt.enumEntries;

public enum AverageOption {
    TOTAL,
    SIX_MONTHS,
    ONE_YEAR;

    private static final EnumEntries<AverageOption> ENTRIES = enumEntries(values());

    public static EnumEntries<AverageOption> getEntries() {
        return ENTRIES;
    }
}
