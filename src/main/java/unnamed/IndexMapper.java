package unnamed;

public interface IndexMapper {
    /**
     * Translates an index one way. mapIndexBackward translates it the other way.
     */
    int mapIndexForward(int i);

    int mapIndexBackward(int i);
}
