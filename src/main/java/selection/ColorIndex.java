package selection;

/**
 * The suit category chosen in Activity_Suit_Category: first index of SuitResources.suitImages.
 */
public class ColorIndex {
    /**
     * Has to stay below SuitResources.suitImages.length.
     */
    public static int index;
}
