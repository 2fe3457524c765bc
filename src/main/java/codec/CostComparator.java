/*
 * Orders Path objects by accumulated bits, fewest first; any argument that is not a Path makes the
 * cast throw ClassCastException.
 */
package codec;

import java.util.Comparator;

public class CostComparator implements Comparator {

    public CostComparator(CodeTables table) {
    }

    @Override
    public int compare(Object a, Object b) {
        Path pathA = (Path)a;
        Path pathB = (Path)b;
        return (pathA.bits - pathB.bits);
    }
}
