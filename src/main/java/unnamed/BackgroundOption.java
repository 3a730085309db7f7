package unnamed;

/**
 * The base of the profile-update screen's routes (ProfileRoute; PictureBackground is its picture
 * route): each route carries the string resource of its screen title.
 */
public abstract class BackgroundOption {
    public final int titleRes;

    public BackgroundOption(int titleRes) {
        this.titleRes = titleRes;
    }
}
