/*
 * Defines the typed DataStore Preferences keys for a set of statistics stored once per period,
 * plus one Boolean flag; the period prefixes TOTAL, ONE_YEAR and SIX_MONTHS match the
 * AverageOption constant names. Every key is a static final field assigned once in the static
 * initializer when the class first loads. Callers reach a key either through its static field or
 * through an instance getter on INSTANCE, and both paths return the same object. DataStore finds
 * an entry by the key's name string, so the string decides which persisted value is read or
 * written, and the key's type must match the stored value's type.
 */
package com.melnemex.simuladorlotofacil.utils;

import androidx.datastore.preferences.core.Preferences;

import static androidx.datastore.preferences.core.PreferencesKeys.floatKey;
import static androidx.datastore.preferences.core.PreferencesKeys.intKey;

public final class PreferencesKeys {
   /**
    * Sole instance, created first in the static block; it exists only to carry the instance
    * getters, which read the static fields and hold no state of their own.
    */
   public static final PreferencesKeys INSTANCE;
   /**
    * TOTAL block of fourteen keys: three Float keys for MEAN, RATIO_PAR_IMPAR and STD_DEV, and
    * eleven Integer keys for the counts and sums. A value written through one of these keys must
    * be read back through a key of the same type.
    */
   public static final Preferences.Key<Float> KEY_TOTAL_MEAN;
   public static final Preferences.Key<Integer> KEY_TOTAL_EVEN_COUNT;
   public static final Preferences.Key<Integer> KEY_TOTAL_ODD_COUNT;
   public static final Preferences.Key<Integer> KEY_TOTAL_SUM_EVEN;
   public static final Preferences.Key<Integer> KEY_TOTAL_SUM_ODD;
   public static final Preferences.Key<Integer> KEY_TOTAL_SUM_TOTAL;
   public static final Preferences.Key<Integer> KEY_TOTAL_RANGE_1_13;
   public static final Preferences.Key<Integer> KEY_TOTAL_RANGE_14_25;
   public static final Preferences.Key<Float> KEY_TOTAL_RATIO_PAR_IMPAR;
   public static final Preferences.Key<Integer> KEY_TOTAL_MAX_CONSECUTIVE;
   public static final Preferences.Key<Float> KEY_TOTAL_STD_DEV;
   public static final Preferences.Key<Integer> KEY_TOTAL_PRIME_COUNT;
   public static final Preferences.Key<Integer> KEY_TOTAL_FIBONACCI_COUNT;
   public static final Preferences.Key<Integer> KEY_TOTAL_MULTIPLE_OF_3_COUNT;
   /**
    * ONE_YEAR block repeats the TOTAL block name for name and type in the same order, with only
    * the prefix changed, so the Nth key of each block holds the same statistic.
    */
   public static final Preferences.Key<Float> KEY_ONE_YEAR_MEAN;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_EVEN_COUNT;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_ODD_COUNT;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_SUM_EVEN;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_SUM_ODD;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_SUM_TOTAL;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_RANGE_1_13;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_RANGE_14_25;
   public static final Preferences.Key<Float> KEY_ONE_YEAR_RATIO_PAR_IMPAR;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_MAX_CONSECUTIVE;
   public static final Preferences.Key<Float> KEY_ONE_YEAR_STD_DEV;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_PRIME_COUNT;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_FIBONACCI_COUNT;
   public static final Preferences.Key<Integer> KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT;
   /**
    * SIX_MONTHS block, the third repetition. Fields run TOTAL, ONE_YEAR, SIX_MONTHS, while
    * AverageOption declares TOTAL, SIX_MONTHS, ONE_YEAR, so a period must be matched to its keys
    * by name, not by position.
    */
   public static final Preferences.Key<Float> KEY_SIX_MONTHS_MEAN;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_EVEN_COUNT;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_ODD_COUNT;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_SUM_EVEN;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_SUM_ODD;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_SUM_TOTAL;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_RANGE_1_13;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_RANGE_14_25;
   public static final Preferences.Key<Float> KEY_SIX_MONTHS_RATIO_PAR_IMPAR;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_MAX_CONSECUTIVE;
   public static final Preferences.Key<Float> KEY_SIX_MONTHS_STD_DEV;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_PRIME_COUNT;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_FIBONACCI_COUNT;
   public static final Preferences.Key<Integer> KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT;
   /**
    * IS_SORTED belongs to no period and is built with the Preferences.Key constructor rather than a
    * PreferencesKeys factory.
    */
   public static final Preferences.Key<Boolean> IS_SORTED;

   /**
    * Each getter returns its static field unchanged and does no other work, so
    * INSTANCE.getKEY_TOTAL_MEAN() and KEY_TOTAL_MEAN give the same object.
    */
   public final Preferences.Key<Float> getKEY_TOTAL_MEAN() {
      return KEY_TOTAL_MEAN;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_EVEN_COUNT() {
      return KEY_TOTAL_EVEN_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_ODD_COUNT() {
      return KEY_TOTAL_ODD_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_SUM_EVEN() {
      return KEY_TOTAL_SUM_EVEN;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_SUM_ODD() {
      return KEY_TOTAL_SUM_ODD;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_SUM_TOTAL() {
      return KEY_TOTAL_SUM_TOTAL;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_RANGE_1_13() {
      return KEY_TOTAL_RANGE_1_13;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_RANGE_14_25() {
      return KEY_TOTAL_RANGE_14_25;
   }

   public final Preferences.Key<Float> getKEY_TOTAL_RATIO_PAR_IMPAR() {
      return KEY_TOTAL_RATIO_PAR_IMPAR;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_MAX_CONSECUTIVE() {
      return KEY_TOTAL_MAX_CONSECUTIVE;
   }

   public final Preferences.Key<Float> getKEY_TOTAL_STD_DEV() {
      return KEY_TOTAL_STD_DEV;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_PRIME_COUNT() {
      return KEY_TOTAL_PRIME_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_FIBONACCI_COUNT() {
      return KEY_TOTAL_FIBONACCI_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_TOTAL_MULTIPLE_OF_3_COUNT() {
      return KEY_TOTAL_MULTIPLE_OF_3_COUNT;
   }

   /**
    * ONE_YEAR getters follow the same pattern; each one's return type must stay in step with its
    * field's declared key type.
    */
   public final Preferences.Key<Float> getKEY_ONE_YEAR_MEAN() {
      return KEY_ONE_YEAR_MEAN;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_EVEN_COUNT() {
      return KEY_ONE_YEAR_EVEN_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_ODD_COUNT() {
      return KEY_ONE_YEAR_ODD_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_SUM_EVEN() {
      return KEY_ONE_YEAR_SUM_EVEN;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_SUM_ODD() {
      return KEY_ONE_YEAR_SUM_ODD;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_SUM_TOTAL() {
      return KEY_ONE_YEAR_SUM_TOTAL;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_RANGE_1_13() {
      return KEY_ONE_YEAR_RANGE_1_13;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_RANGE_14_25() {
      return KEY_ONE_YEAR_RANGE_14_25;
   }

   public final Preferences.Key<Float> getKEY_ONE_YEAR_RATIO_PAR_IMPAR() {
      return KEY_ONE_YEAR_RATIO_PAR_IMPAR;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_MAX_CONSECUTIVE() {
      return KEY_ONE_YEAR_MAX_CONSECUTIVE;
   }

   public final Preferences.Key<Float> getKEY_ONE_YEAR_STD_DEV() {
      return KEY_ONE_YEAR_STD_DEV;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_PRIME_COUNT() {
      return KEY_ONE_YEAR_PRIME_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_FIBONACCI_COUNT() {
      return KEY_ONE_YEAR_FIBONACCI_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_ONE_YEAR_MULTIPLE_OF_3_COUNT() {
      return KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT;
   }

   /**
    * SIX_MONTHS getters, again one per field with the same type as that field.
    */
   public final Preferences.Key<Float> getKEY_SIX_MONTHS_MEAN() {
      return KEY_SIX_MONTHS_MEAN;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_EVEN_COUNT() {
      return KEY_SIX_MONTHS_EVEN_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_ODD_COUNT() {
      return KEY_SIX_MONTHS_ODD_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_SUM_EVEN() {
      return KEY_SIX_MONTHS_SUM_EVEN;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_SUM_ODD() {
      return KEY_SIX_MONTHS_SUM_ODD;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_SUM_TOTAL() {
      return KEY_SIX_MONTHS_SUM_TOTAL;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_RANGE_1_13() {
      return KEY_SIX_MONTHS_RANGE_1_13;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_RANGE_14_25() {
      return KEY_SIX_MONTHS_RANGE_14_25;
   }

   public final Preferences.Key<Float> getKEY_SIX_MONTHS_RATIO_PAR_IMPAR() {
      return KEY_SIX_MONTHS_RATIO_PAR_IMPAR;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_MAX_CONSECUTIVE() {
      return KEY_SIX_MONTHS_MAX_CONSECUTIVE;
   }

   public final Preferences.Key<Float> getKEY_SIX_MONTHS_STD_DEV() {
      return KEY_SIX_MONTHS_STD_DEV;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_PRIME_COUNT() {
      return KEY_SIX_MONTHS_PRIME_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_FIBONACCI_COUNT() {
      return KEY_SIX_MONTHS_FIBONACCI_COUNT;
   }

   public final Preferences.Key<Integer> getKEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT() {
      return KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT;
   }

   /**
    * Only getter for the Boolean key; it returns the key that the static block builds last, with
    * the Preferences.Key constructor.
    */
   public final Preferences.Key<Boolean> getIS_SORTED() {
      return IS_SORTED;
   }

   /**
    * Private and empty, so INSTANCE stays the only instance and creating it touches no key field.
    */
   private PreferencesKeys() {
   }

   static {
      // INSTANCE is built before any key is assigned. That causes no harm because the constructor
      // reads nothing. A constructor or getter call placed here that read a key would get null,
      // because the key fields are still unassigned at this point.
      INSTANCE = new PreferencesKeys();
      // floatKey builds only the MEAN, RATIO_PAR_IMPAR and STD_DEV keys of each period, and every
      // other key uses intKey. A new key must use the same factory as its counterparts in the other
      // periods. Each string is distinct and equals the field name without its KEY_ prefix.
      KEY_TOTAL_MEAN = floatKey("TOTAL_MEAN");
      // Every blank final field must be assigned exactly once in this block; leaving one out or
      // assigning one twice is a compile error.
      KEY_TOTAL_EVEN_COUNT = intKey("TOTAL_EVEN_COUNT");
      KEY_TOTAL_ODD_COUNT = intKey("TOTAL_ODD_COUNT");
      KEY_TOTAL_SUM_EVEN = intKey("TOTAL_SUM_EVEN");
      KEY_TOTAL_SUM_ODD = intKey("TOTAL_SUM_ODD");
      KEY_TOTAL_SUM_TOTAL = intKey("TOTAL_SUM_TOTAL");
      KEY_TOTAL_RANGE_1_13 = intKey("TOTAL_RANGE_1_13");
      KEY_TOTAL_RANGE_14_25 = intKey("TOTAL_RANGE_14_25");
      KEY_TOTAL_RATIO_PAR_IMPAR = floatKey("TOTAL_RATIO_PAR_IMPAR");
      KEY_TOTAL_MAX_CONSECUTIVE = intKey("TOTAL_MAX_CONSECUTIVE");
      KEY_TOTAL_STD_DEV = floatKey("TOTAL_STD_DEV");
      KEY_TOTAL_PRIME_COUNT = intKey("TOTAL_PRIME_COUNT");
      KEY_TOTAL_FIBONACCI_COUNT = intKey("TOTAL_FIBONACCI_COUNT");
      KEY_TOTAL_MULTIPLE_OF_3_COUNT = intKey("TOTAL_MULTIPLE_OF_3_COUNT");
      // Persisted entries are found by these strings, so renaming one leaves the old stored value
      // in place, and this key no longer reads it.
      KEY_ONE_YEAR_MEAN = floatKey("ONE_YEAR_MEAN");
      KEY_ONE_YEAR_EVEN_COUNT = intKey("ONE_YEAR_EVEN_COUNT");
      KEY_ONE_YEAR_ODD_COUNT = intKey("ONE_YEAR_ODD_COUNT");
      KEY_ONE_YEAR_SUM_EVEN = intKey("ONE_YEAR_SUM_EVEN");
      KEY_ONE_YEAR_SUM_ODD = intKey("ONE_YEAR_SUM_ODD");
      KEY_ONE_YEAR_SUM_TOTAL = intKey("ONE_YEAR_SUM_TOTAL");
      KEY_ONE_YEAR_RANGE_1_13 = intKey("ONE_YEAR_RANGE_1_13");
      KEY_ONE_YEAR_RANGE_14_25 = intKey("ONE_YEAR_RANGE_14_25");
      KEY_ONE_YEAR_RATIO_PAR_IMPAR = floatKey("ONE_YEAR_RATIO_PAR_IMPAR");
      KEY_ONE_YEAR_MAX_CONSECUTIVE = intKey("ONE_YEAR_MAX_CONSECUTIVE");
      KEY_ONE_YEAR_STD_DEV = floatKey("ONE_YEAR_STD_DEV");
      KEY_ONE_YEAR_PRIME_COUNT = intKey("ONE_YEAR_PRIME_COUNT");
      KEY_ONE_YEAR_FIBONACCI_COUNT = intKey("ONE_YEAR_FIBONACCI_COUNT");
      KEY_ONE_YEAR_MULTIPLE_OF_3_COUNT = intKey("ONE_YEAR_MULTIPLE_OF_3_COUNT");
      // Distinct names keep each of the 43 keys on its own entry. Two keys that share a name would
      // read and overwrite one stored value.
      KEY_SIX_MONTHS_MEAN = floatKey("SIX_MONTHS_MEAN");
      KEY_SIX_MONTHS_EVEN_COUNT = intKey("SIX_MONTHS_EVEN_COUNT");
      KEY_SIX_MONTHS_ODD_COUNT = intKey("SIX_MONTHS_ODD_COUNT");
      KEY_SIX_MONTHS_SUM_EVEN = intKey("SIX_MONTHS_SUM_EVEN");
      KEY_SIX_MONTHS_SUM_ODD = intKey("SIX_MONTHS_SUM_ODD");
      KEY_SIX_MONTHS_SUM_TOTAL = intKey("SIX_MONTHS_SUM_TOTAL");
      KEY_SIX_MONTHS_RANGE_1_13 = intKey("SIX_MONTHS_RANGE_1_13");
      KEY_SIX_MONTHS_RANGE_14_25 = intKey("SIX_MONTHS_RANGE_14_25");
      KEY_SIX_MONTHS_RATIO_PAR_IMPAR = floatKey("SIX_MONTHS_RATIO_PAR_IMPAR");
      KEY_SIX_MONTHS_MAX_CONSECUTIVE = intKey("SIX_MONTHS_MAX_CONSECUTIVE");
      KEY_SIX_MONTHS_STD_DEV = floatKey("SIX_MONTHS_STD_DEV");
      KEY_SIX_MONTHS_PRIME_COUNT = intKey("SIX_MONTHS_PRIME_COUNT");
      KEY_SIX_MONTHS_FIBONACCI_COUNT = intKey("SIX_MONTHS_FIBONACCI_COUNT");
      KEY_SIX_MONTHS_MULTIPLE_OF_3_COUNT = intKey("SIX_MONTHS_MULTIPLE_OF_3_COUNT");
      // The Boolean type comes from diamond inference against the field's declared type and is
      // checked only at compile time. At run time the key carries just its name, which DataStore
      // uses to find the entry.
      IS_SORTED = new Preferences.Key<>("IS_SORTED");
   }
}
