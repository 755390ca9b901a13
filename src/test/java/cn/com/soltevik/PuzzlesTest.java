/*
 * Checks that each of the 1000 puzzles in Common.sudoku25_list is a complete 25×25 solution. Each
 * string resource splits on commas into 625 symbols, and each row, column and 5×5 block must hold
 * exactly the symbol set of MainActivity.array_1_P. Equal sets after 25 adds mean the 25 entries
 * are distinct, so no region repeats a symbol.
 */
package cn.com.soltevik;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PuzzlesTest {
    @Test
    public void everyPuzzleIsASolvedGrid() {
        Context context = RuntimeEnvironment.getApplication();
        // Set.of throws on duplicate elements, so array_1_P must itself hold distinct symbols.
        Set<String> symbols = Set.of(MainActivity.array_1_P);
        assertEquals(1000, Common.sudoku25_list.length);
        for (int n = 0; n < Common.sudoku25_list.length; n++) {
            // As MyRecycleViewAdapter reads it: symbol i stands at x = i % 25, y = i / 25.
            String[] grid = context.getString(Common.sudoku25_list[n]).split(",");
            assertEquals("sudoku25_" + n, 625, grid.length);
            for (int a = 0; a < 25; a++) {
                Set<String> row = new HashSet<>(), column = new HashSet<>(), block = new HashSet<>();
                for (int b = 0; b < 25; b++) {
                    row.add(grid[a * 25 + b]);
                    column.add(grid[b * 25 + a]);
                    // Block a has its top-left at row a / 5 * 5 and column a % 5 * 5, and b walks
                    // the cells inside; for a = 7 and b = 8, that is row 6, column 13, index 6 *
                    // 25 + 13 = 163.
                    block.add(grid[(a / 5 * 5 + b / 5) * 25 + a % 5 * 5 + b % 5]);
                }
                assertEquals("sudoku25_" + n + " row " + a, symbols, row);
                assertEquals("sudoku25_" + n + " column " + a, symbols, column);
                assertEquals("sudoku25_" + n + " block " + a, symbols, block);
            }
        }
    }
}
