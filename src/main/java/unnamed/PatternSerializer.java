package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Lock-pattern cells to text and back: each cell is the digit row * 3 + column + 1, in drawing order. */
public class PatternSerializer {
    protected PatternSerializer() {
    }

    public static String serialize(List pattern) {
        StringBuilder text = new StringBuilder(pattern.size());
        for (Object item : pattern) {
            Cell cell = (Cell) item;
            text.append((char) ('1' + cell.row * 3 + cell.column));
        }
        return text.toString();
    }

    public static List<Cell> deserialize(String text) {
        List<Cell> pattern = new ArrayList<>();
        if (text == null) {
            return pattern;
        }
        for (int i = 0; i < text.length(); i++) {
            int index = text.charAt(i) - '1';
            if (index < 0 || index > 8) {
                throw new IllegalArgumentException("Not a pattern cell: " + text.charAt(i));
            }
            pattern.add(Cell.of(index / 3, index % 3));
        }
        return pattern;
    }
}
