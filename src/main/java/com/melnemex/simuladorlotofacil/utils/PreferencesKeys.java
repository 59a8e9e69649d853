package com.melnemex.simuladorlotofacil.utils;

import i3.C_2;

import r1.d_2;

/**
 * Single shared holder of the statistic keys for each averaging period, plus the IS_SORTED key.
 * The getters are instance methods reached through INSTANCE, although every field is static.
 */
public final class PreferencesKeys {
   public static final PreferencesKeys INSTANCE;
   /**
    * Each period has fourteen keys, with the same suffixes in the same order. A new statistic
    * needs one key in all three groups and a getter for each.
    */
   private static final d_2 KEY_TOTAL_MEAN;
   private static final d_2 KEY_TOTAL_EVEN_COUNT;
   private static final d_2 KEY_TOTAL_ODD_COUNT;
   private static final d_2 KEY_TOTAL_SUM_EVEN;
   private static final d_2 KEY_TOTAL_SUM_ODD;
   private static final d_2 KEY_TOTAL_SUM_TOTAL;
   /**
    * RANGE_1_13 and RANGE_14_25 split 1 to 25 without overlap: 13 numbers and 12 numbers.
    */
   private static final d_2 KEY_TOTAL_RANGE_1_13;
   private static final d_2 KEY_TOTAL_RANGE_14_25;
   private static final d_2 KEY_TOTAL_RATIO_PAR_IMPAR;
   private static final d_2 KEY_TOTAL_MAX_CONSECUTIVE;
   private static final d_2 KEY_TOTAL_STD_DEV;
   private static final d_2 KEY_TOTAL_PRIME_COUNT;
   private static final d_2 KEY_TOTAL_FIBONACCI_COUNT;
   private static final d_2 KEY_TOTAL_MULTIPLE_OF_3_COUNT;
   /**
    * The groups here run TOTAL, ONE_YEAR, SIX_MONTHS, but AverageOption declares TOTAL,
    * SIX_MONTHS, ONE_YEAR. Pair keys with options by name, not by position.
    */
   private static final d_2 KEY_ONE_YEAR_MEAN;
   private static final d_2 KEY_ONE_YEAR_EVEN_COUNT;
   private static final d_2 KEY_ONE_YEAR_ODD_COUNT;
   private static final d_2 KEY_ONE_YEAR_SUM_EVEN;
   private static final d_2 KEY_ONE_YEAR_SUM_ODD;
   private static final d_2 KEY_ONE_YEAR_SUM_TOTAL;
   private static final d_2 KEY_ONE_YEAR_RANGE_1_13;
   private static final d_2 KEY_ONE_YEAR_RANGE_14_25;
   private static final d_2 KEY_ONE_YEAR_RATIO_PAR_IMPAR;
   private static final d_2 KEY_ONE_YEAR_MAX_CONSECUTIVE;
   private static final d_2 KEY_ONE_YEAR_STD_DEV;
   private static final d_2 KEY_ONE_YEAR_PRIME_COUNT;
   private static final d_2 KEY_ONE_YEAR_FIBONACCI_COUNT;
   private static final d_2 KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT;
   private static final d_2 KEY_SIX_MONTHS_MEAN;
   private static final d_2 KEY_SIX_MONTHS_EVEN_COUNT;
   private static final d_2 KEY_SIX_MONTHS_ODD_COUNT;
   private static final d_2 KEY_SIX_MONTHS_SUM_EVEN;
   private static final d_2 KEY_SIX_MONTHS_SUM_ODD;
   private static final d_2 KEY_SIX_MONTHS_SUM_TOTAL;
   private static final d_2 KEY_SIX_MONTHS_RANGE_1_13;
   private static final d_2 KEY_SIX_MONTHS_RANGE_14_25;
   private static final d_2 KEY_SIX_MONTHS_RATIO_PAR_IMPAR;
   private static final d_2 KEY_SIX_MONTHS_MAX_CONSECUTIVE;
   private static final d_2 KEY_SIX_MONTHS_STD_DEV;
   private static final d_2 KEY_SIX_MONTHS_PRIME_COUNT;
   private static final d_2 KEY_SIX_MONTHS_FIBONACCI_COUNT;
   private static final d_2 KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT;
   /**
    * IS_SORTED belongs to no period and is built with the d_2 constructor rather than a C_2
    * factory.
    */
   private static final d_2 IS_SORTED;
   public static final int $stable;

   /**
    * Every call returns the same object, because these fields are static final and are set only in
    * the static initializer.
    */
   public final d_2 getKEY_TOTAL_MEAN() {
      return KEY_TOTAL_MEAN;
   }

   public final d_2 getKEY_TOTAL_EVEN_COUNT() {
      return KEY_TOTAL_EVEN_COUNT;
   }

   public final d_2 getKEY_TOTAL_ODD_COUNT() {
      return KEY_TOTAL_ODD_COUNT;
   }

   public final d_2 getKEY_TOTAL_SUM_EVEN() {
      return KEY_TOTAL_SUM_EVEN;
   }

   public final d_2 getKEY_TOTAL_SUM_ODD() {
      return KEY_TOTAL_SUM_ODD;
   }

   public final d_2 getKEY_TOTAL_SUM_TOTAL() {
      return KEY_TOTAL_SUM_TOTAL;
   }

   public final d_2 getKEY_TOTAL_RANGE_1_13() {
      return KEY_TOTAL_RANGE_1_13;
   }

   public final d_2 getKEY_TOTAL_RANGE_14_25() {
      return KEY_TOTAL_RANGE_14_25;
   }

   public final d_2 getKEY_TOTAL_RATIO_PAR_IMPAR() {
      return KEY_TOTAL_RATIO_PAR_IMPAR;
   }

   public final d_2 getKEY_TOTAL_MAX_CONSECUTIVE() {
      return KEY_TOTAL_MAX_CONSECUTIVE;
   }

   public final d_2 getKEY_TOTAL_STD_DEV() {
      return KEY_TOTAL_STD_DEV;
   }

   public final d_2 getKEY_TOTAL_PRIME_COUNT() {
      return KEY_TOTAL_PRIME_COUNT;
   }

   public final d_2 getKEY_TOTAL_FIBONACCI_COUNT() {
      return KEY_TOTAL_FIBONACCI_COUNT;
   }

   public final d_2 getKEY_TOTAL_MULTIPLE_OF_3_COUNT() {
      return KEY_TOTAL_MULTIPLE_OF_3_COUNT;
   }

   public final d_2 getKEY_ONE_YEAR_MEAN() {
      return KEY_ONE_YEAR_MEAN;
   }

   public final d_2 getKEY_ONE_YEAR_EVEN_COUNT() {
      return KEY_ONE_YEAR_EVEN_COUNT;
   }

   public final d_2 getKEY_ONE_YEAR_ODD_COUNT() {
      return KEY_ONE_YEAR_ODD_COUNT;
   }

   public final d_2 getKEY_ONE_YEAR_SUM_EVEN() {
      return KEY_ONE_YEAR_SUM_EVEN;
   }

   public final d_2 getKEY_ONE_YEAR_SUM_ODD() {
      return KEY_ONE_YEAR_SUM_ODD;
   }

   public final d_2 getKEY_ONE_YEAR_SUM_TOTAL() {
      return KEY_ONE_YEAR_SUM_TOTAL;
   }

   public final d_2 getKEY_ONE_YEAR_RANGE_1_13() {
      return KEY_ONE_YEAR_RANGE_1_13;
   }

   public final d_2 getKEY_ONE_YEAR_RANGE_14_25() {
      return KEY_ONE_YEAR_RANGE_14_25;
   }

   public final d_2 getKEY_ONE_YEAR_RATIO_PAR_IMPAR() {
      return KEY_ONE_YEAR_RATIO_PAR_IMPAR;
   }

   public final d_2 getKEY_ONE_YEAR_MAX_CONSECUTIVE() {
      return KEY_ONE_YEAR_MAX_CONSECUTIVE;
   }

   public final d_2 getKEY_ONE_YEAR_STD_DEV() {
      return KEY_ONE_YEAR_STD_DEV;
   }

   public final d_2 getKEY_ONE_YEAR_PRIME_COUNT() {
      return KEY_ONE_YEAR_PRIME_COUNT;
   }

   public final d_2 getKEY_ONE_YEAR_FIBONACCI_COUNT() {
      return KEY_ONE_YEAR_FIBONACCI_COUNT;
   }

   public final d_2 getKEY_ONE_YEAR_MULTIPLE_OF_3_COUNT() {
      return KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT;
   }

   public final d_2 getKEY_SIX_MONTHS_MEAN() {
      return KEY_SIX_MONTHS_MEAN;
   }

   public final d_2 getKEY_SIX_MONTHS_EVEN_COUNT() {
      return KEY_SIX_MONTHS_EVEN_COUNT;
   }

   public final d_2 getKEY_SIX_MONTHS_ODD_COUNT() {
      return KEY_SIX_MONTHS_ODD_COUNT;
   }

   public final d_2 getKEY_SIX_MONTHS_SUM_EVEN() {
      return KEY_SIX_MONTHS_SUM_EVEN;
   }

   public final d_2 getKEY_SIX_MONTHS_SUM_ODD() {
      return KEY_SIX_MONTHS_SUM_ODD;
   }

   public final d_2 getKEY_SIX_MONTHS_SUM_TOTAL() {
      return KEY_SIX_MONTHS_SUM_TOTAL;
   }

   public final d_2 getKEY_SIX_MONTHS_RANGE_1_13() {
      return KEY_SIX_MONTHS_RANGE_1_13;
   }

   public final d_2 getKEY_SIX_MONTHS_RANGE_14_25() {
      return KEY_SIX_MONTHS_RANGE_14_25;
   }

   public final d_2 getKEY_SIX_MONTHS_RATIO_PAR_IMPAR() {
      return KEY_SIX_MONTHS_RATIO_PAR_IMPAR;
   }

   public final d_2 getKEY_SIX_MONTHS_MAX_CONSECUTIVE() {
      return KEY_SIX_MONTHS_MAX_CONSECUTIVE;
   }

   public final d_2 getKEY_SIX_MONTHS_STD_DEV() {
      return KEY_SIX_MONTHS_STD_DEV;
   }

   public final d_2 getKEY_SIX_MONTHS_PRIME_COUNT() {
      return KEY_SIX_MONTHS_PRIME_COUNT;
   }

   public final d_2 getKEY_SIX_MONTHS_FIBONACCI_COUNT() {
      return KEY_SIX_MONTHS_FIBONACCI_COUNT;
   }

   public final d_2 getKEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT() {
      return KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT;
   }

   public final d_2 getIS_SORTED() {
      return IS_SORTED;
   }

   /**
    * Private so that INSTANCE stays the only instance.
    */
   private PreferencesKeys() {
   }

   static {
      // INSTANCE is created before any key is assigned, so the constructor must not read the keys;
      // at that point they are still null.
      INSTANCE = new PreferencesKeys();
      // C_2.v builds only the MEAN, RATIO_PAR_IMPAR and STD_DEV keys of each period, and every
      // other key uses C_2.H. A new key must use the same factory as its counterparts in the other
      // periods. Each string is distinct and equals the field name without its KEY_ prefix.
      KEY_TOTAL_MEAN = C_2.v("TOTAL_MEAN");
      KEY_TOTAL_EVEN_COUNT = C_2.H("TOTAL_EVEN_COUNT");
      KEY_TOTAL_ODD_COUNT = C_2.H("TOTAL_ODD_COUNT");
      KEY_TOTAL_SUM_EVEN = C_2.H("TOTAL_SUM_EVEN");
      KEY_TOTAL_SUM_ODD = C_2.H("TOTAL_SUM_ODD");
      KEY_TOTAL_SUM_TOTAL = C_2.H("TOTAL_SUM_TOTAL");
      KEY_TOTAL_RANGE_1_13 = C_2.H("TOTAL_RANGE_1_13");
      KEY_TOTAL_RANGE_14_25 = C_2.H("TOTAL_RANGE_14_25");
      KEY_TOTAL_RATIO_PAR_IMPAR = C_2.v("TOTAL_RATIO_PAR_IMPAR");
      KEY_TOTAL_MAX_CONSECUTIVE = C_2.H("TOTAL_MAX_CONSECUTIVE");
      KEY_TOTAL_STD_DEV = C_2.v("TOTAL_STD_DEV");
      KEY_TOTAL_PRIME_COUNT = C_2.H("TOTAL_PRIME_COUNT");
      KEY_TOTAL_FIBONACCI_COUNT = C_2.H("TOTAL_FIBONACCI_COUNT");
      KEY_TOTAL_MULTIPLE_OF_3_COUNT = C_2.H("TOTAL_MULTIPLE_OF_3_COUNT");
      // Same order and factories as the TOTAL block; keep the three blocks parallel.
      KEY_ONE_YEAR_MEAN = C_2.v("ONE_YEAR_MEAN");
      KEY_ONE_YEAR_EVEN_COUNT = C_2.H("ONE_YEAR_EVEN_COUNT");
      KEY_ONE_YEAR_ODD_COUNT = C_2.H("ONE_YEAR_ODD_COUNT");
      KEY_ONE_YEAR_SUM_EVEN = C_2.H("ONE_YEAR_SUM_EVEN");
      KEY_ONE_YEAR_SUM_ODD = C_2.H("ONE_YEAR_SUM_ODD");
      KEY_ONE_YEAR_SUM_TOTAL = C_2.H("ONE_YEAR_SUM_TOTAL");
      KEY_ONE_YEAR_RANGE_1_13 = C_2.H("ONE_YEAR_RANGE_1_13");
      KEY_ONE_YEAR_RANGE_14_25 = C_2.H("ONE_YEAR_RANGE_14_25");
      KEY_ONE_YEAR_RATIO_PAR_IMPAR = C_2.v("ONE_YEAR_RATIO_PAR_IMPAR");
      KEY_ONE_YEAR_MAX_CONSECUTIVE = C_2.H("ONE_YEAR_MAX_CONSECUTIVE");
      KEY_ONE_YEAR_STD_DEV = C_2.v("ONE_YEAR_STD_DEV");
      KEY_ONE_YEAR_PRIME_COUNT = C_2.H("ONE_YEAR_PRIME_COUNT");
      KEY_ONE_YEAR_FIBONACCI_COUNT = C_2.H("ONE_YEAR_FIBONACCI_COUNT");
      KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT = C_2.H("ONE_YEAR_MULTIPLE_OF_3_COUNT");
      KEY_SIX_MONTHS_MEAN = C_2.v("SIX_MONTHS_MEAN");
      KEY_SIX_MONTHS_EVEN_COUNT = C_2.H("SIX_MONTHS_EVEN_COUNT");
      KEY_SIX_MONTHS_ODD_COUNT = C_2.H("SIX_MONTHS_ODD_COUNT");
      KEY_SIX_MONTHS_SUM_EVEN = C_2.H("SIX_MONTHS_SUM_EVEN");
      KEY_SIX_MONTHS_SUM_ODD = C_2.H("SIX_MONTHS_SUM_ODD");
      KEY_SIX_MONTHS_SUM_TOTAL = C_2.H("SIX_MONTHS_SUM_TOTAL");
      KEY_SIX_MONTHS_RANGE_1_13 = C_2.H("SIX_MONTHS_RANGE_1_13");
      KEY_SIX_MONTHS_RANGE_14_25 = C_2.H("SIX_MONTHS_RANGE_14_25");
      KEY_SIX_MONTHS_RATIO_PAR_IMPAR = C_2.v("SIX_MONTHS_RATIO_PAR_IMPAR");
      KEY_SIX_MONTHS_MAX_CONSECUTIVE = C_2.H("SIX_MONTHS_MAX_CONSECUTIVE");
      KEY_SIX_MONTHS_STD_DEV = C_2.v("SIX_MONTHS_STD_DEV");
      KEY_SIX_MONTHS_PRIME_COUNT = C_2.H("SIX_MONTHS_PRIME_COUNT");
      KEY_SIX_MONTHS_FIBONACCI_COUNT = C_2.H("SIX_MONTHS_FIBONACCI_COUNT");
      KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT = C_2.H("SIX_MONTHS_MULTIPLE_OF_3_COUNT");
      // Its string has no period prefix and matches the field name as is.
      IS_SORTED = new d_2("IS_SORTED");
      $stable = 8;
   }
}
