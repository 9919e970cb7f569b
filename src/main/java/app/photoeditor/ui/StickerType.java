/*
 * Holds fixed lists of int IDs from R.drawable, one array per sticker category: 30 beards, 11
 * caps, 24 hair styles, 14 mustaches and 12 glasses.
 */
package app.photoeditor.ui;

import com.master.photosuit.R;

public class StickerType {

	/**
	 * Entries run in suffix order, so index i holds item i + 1, e.g. BEARD[0] is beard_1 and
	 * BEARD[29] is beard_30; the trailing comma adds no element.
	 */
	public static final int[] BEARD = {
	    R.drawable.beard_1, R.drawable.beard_2, R.drawable.beard_3, R.drawable.beard_4, R.drawable.beard_5,
	    R.drawable.beard_6, R.drawable.beard_7, R.drawable.beard_8, R.drawable.beard_9, R.drawable.beard_10,
	    R.drawable.beard_11, R.drawable.beard_12, R.drawable.beard_13, R.drawable.beard_14, R.drawable.beard_15,
	    R.drawable.beard_16, R.drawable.beard_17, R.drawable.beard_18, R.drawable.beard_19, R.drawable.beard_20,
	    R.drawable.beard_21, R.drawable.beard_22, R.drawable.beard_23, R.drawable.beard_24, R.drawable.beard_25,
	    R.drawable.beard_26, R.drawable.beard_27, R.drawable.beard_28, R.drawable.beard_29, R.drawable.beard_30, };

	/**
	 * Array lengths differ per category, so any code that indexes these arrays must bound the
	 * index by the length of the array it uses, not by a shared count.
	 */
	public static final int[] CAP = {
	    R.drawable.cap_1, R.drawable.cap_2, R.drawable.cap_3, R.drawable.cap_4, R.drawable.cap_5,
	    R.drawable.cap_6, R.drawable.cap_7, R.drawable.cap_8, R.drawable.cap_9, R.drawable.cap_10,
	    R.drawable.cap_11, };

	public static final int[] HAIR = {
	    R.drawable.hair_1, R.drawable.hair_2, R.drawable.hair_3, R.drawable.hair_4, R.drawable.hair_5,
	    R.drawable.hair_6, R.drawable.hair_7, R.drawable.hair_8, R.drawable.hair_9, R.drawable.hair_10,
	    R.drawable.hair_11, R.drawable.hair_12, R.drawable.hair_13, R.drawable.hair_14, R.drawable.hair_15,
	    R.drawable.hair_16, R.drawable.hair_17, R.drawable.hair_18, R.drawable.hair_19, R.drawable.hair_20,
	    R.drawable.hair_21, R.drawable.hair_22, R.drawable.hair_23, R.drawable.hair_24, };

	public static final int[] MUSTACHE = {
	    R.drawable.mustache_1, R.drawable.mustache_2, R.drawable.mustache_3, R.drawable.mustache_4, R.drawable.mustache_5,
	    R.drawable.mustache_6, R.drawable.mustache_7, R.drawable.mustache_8, R.drawable.mustache_9, R.drawable.mustache_10,
	    R.drawable.mustache_11, R.drawable.mustache_12, R.drawable.mustache_13, R.drawable.mustache_14, };

	/**
	 * The arrays are final, but their elements can still be reassigned, so writing into one
	 * changes it for every reader.
	 */
	public static final int[] GLASSES = {
	    R.drawable.glasses_1, R.drawable.glasses_2, R.drawable.glasses_3, R.drawable.glasses_4, R.drawable.glasses_5,
	    R.drawable.glasses_6, R.drawable.glasses_7, R.drawable.glasses_8, R.drawable.glasses_9, R.drawable.glasses_10,
	    R.drawable.glasses_11, R.drawable.glasses_12, };
}
