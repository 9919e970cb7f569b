// Stand-in for Material Components MaterialCalendar (obfuscated name).
package com.google.android.material.datepicker;

public final class f_2 {
}
