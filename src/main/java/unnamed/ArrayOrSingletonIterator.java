/*
 * A list iterator over either a range of an array or a single value, fixed by the constructor
 * used. With kind 0, source is an Object[] and each step reads the element at the current index.
 * With kind 1, every step returns the same source object. The bounds come from ListIndexIterator's
 * hasNext and hasPrevious. A step past either end calls CoroutineErrors.throwNoSuchElement.
 */
package unnamed;

public final class ArrayOrSingletonIterator extends ListIndexIterator {
    public final byte kind;
    public final Object source;

    /**
     * Array form: both ints are passed unchanged to the base iterator, which sets where the index
     * starts and the bounds.
     */
    public ArrayOrSingletonIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.kind = (byte) 0;
        this.source = objArr;
    }

    /**
     * Single-value form: 1 is passed as the base iterator's second argument, so there is one
     * position to step over.
     */
    public ArrayOrSingletonIterator(Object obj, int i) {
        super(i, 1);
        this.kind = (byte) 1;
        this.source = obj;
    }

    @Override
    public final Object next() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                // next reads at the current index and then advances, while previous decrements
                // first and then reads. Calling next and then previous therefore returns the same
                // element twice, as a ListIterator does.
                if (hasNext()) {
                    Object obj2 = ((Object[]) obj)[this.index];
                    this.index++;
                    return obj2;
                }
                CoroutineErrors.throwNoSuchElement();
                // Null is returned only if the throw helper returns instead of throwing.
                return null;
            default:
                if (hasNext()) {
                    this.index++;
                    return obj;
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
        }
    }

    @Override
    public final Object previous() {
        byte b = this.kind;
        Object obj = this.source;
        switch (b) {
            case 0:
                if (hasPrevious()) {
                    Object[] objArr = (Object[]) obj;
                    this.index--;
                    return objArr[this.index];
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
            default:
                if (hasPrevious()) {
                    this.index--;
                    return obj;
                }
                CoroutineErrors.throwNoSuchElement();
                return null;
        }
    }
}
