/*
 * Groups int constants in nested classes named color, drawable, mipmap, string, style and xml,
 * each read as a static field such as AppResources.drawable.vazio. Neither the outer class nor any
 * nested class can be instantiated.
 */
package com.melnemex.simuladorlotofacil;

public final class AppResources {
    /**
     * Private here and in every nested class, so these classes serve only as holders of static
     * values.
     */
    private AppResources() {}

    public static final class color {
        private color() {}
        /**
         * Fields here and in the other nested classes are static but not final, so they are not
         * compile-time constants. Readers fetch the current value when they run, and any code in
         * the app can reassign one.
         */
        public static int background1 = 0x7f050002;
        public static int roxo1 = 0x7f050016;
    }

    public static final class drawable {
        private drawable() {}
        public static int add_task_24px = 0x7f070000;
        public static int bar_chart_24px = 0x7f070004;
        public static int delete_forever_24px = 0x7f070018;
        public static int delete_sweep_24px = 0x7f070019;
        public static int downcsv = 0x7f07001a;
        public static int editor_choice_24px = 0x7f07001b;
        public static int file_save_24px = 0x7f07001c;
        public static int group_24px = 0x7f07001f;
        public static int ic_launcher_background = 0x7f070026;
        public static int list_alt_24px = 0x7f070027;
        public static int plagiarism_24px = 0x7f070037;
        public static int smart_toy_24px = 0x7f070038;
        public static int sort_24px = 0x7f070039;
        public static int swap_vert_24px = 0x7f07003a;
        public static int toolbar_24px = 0x7f07003b;
        public static int upload_file_24px = 0x7f07003c;
        public static int vazio = 0x7f07003d;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher = 0x7f0b0000;
        public static int ic_launcher_foreground = 0x7f0b0001;
        public static int ic_launcher_round = 0x7f0b0002;
    }

    public static final class string {
        private string() {}
        public static int app_name = 0x7f0c0001;
    }

    public static final class style {
        private style() {}
        public static int Theme_SimuladorLotofacil = 0x7f0d000b;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 0x7f0f0000;
        public static int data_extraction_rules = 0x7f0f0001;
    }
}
