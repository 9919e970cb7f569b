// Stand-in for Material Components R.styleable (renamed).
package app.style;

public final class Styleables {
    /**
     * Never assigned, so null, while Material's MaterialCalendar styleable is a filled array.
     */
    public static int[] MATERIAL_CALENDAR;
}
