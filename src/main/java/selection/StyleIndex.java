package selection;

/**
 * The suit chosen in Activity_Suit: second index of SuitResources.suitImages.
 */
public class StyleIndex {
    /**
     * Has to stay below the length of the chosen category's row.
     */
    public static int index;
}
