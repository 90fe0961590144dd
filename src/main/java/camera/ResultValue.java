/*
 * Holds one value and prints it through String.valueOf, so null prints as "null".
 */
package camera;

public class ResultValue {
    private final Object value;

    public ResultValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
