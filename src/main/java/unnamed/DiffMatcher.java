/*
 * Pairs x and y positions of a RangeBuffer grid, whose capacity gives the x extent and size the y
 * extent, into xMatches and yMatches. The constructor adds boundary snakes, marks each diagonal
 * step inside a snake, then gives unmatched x positions between snakes the first free y that
 * canSplit accepts. removeAndAdjust is an independent static helper on MatchRecord collections.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DiffMatcher {
    public final List snakes;
    public final int[] xMatches;
    public final int[] yMatches;
    public final RangeBuffer grid;
    public final int width;
    public final int height;

    public DiffMatcher( RangeBuffer grid, List snakes, int[] xMatches, int[] yMatches ) {
        int code;
        int snakeEnd;
        int snakeStart;
        this.snakes = snakes;
        this.xMatches = xMatches;
        this.yMatches = yMatches;
        // Zeroing matters because the second pass reads a zero entry as unmatched, and every
        // written entry carries a nonzero low code.
        Arrays.fill( xMatches, 0 );
        Arrays.fill( yMatches, 0 );
        this.grid = grid;
        this.width = grid.capacity();
        this.height = grid.size();
        Snake first;
        if ( snakes.isEmpty() ) {
            first = null;
        } else {
            first = (Snake) snakes.get( 0 );
        }
        // The caller's list is changed in place, so it must accept insertion; a start snake is
        // added only when none begins at the origin, and the end snake at (width, height) makes
        // both gap scans reach the grid's far edges.
        if ( first == null || first.x != 0 || first.y != 0 ) {
            snakes.add( 0, new Snake( 0, 0, 0, null, null ) );
        }
        snakes.add( new Snake( this.width, this.height, 0, null, null ) );
        int xPos = 0;
        Iterator snakeIterator = snakes.iterator();
        
        Snake snake;
        nextSnake:
        while (snakeIterator.hasNext()) {
            snake = (Snake) snakeIterator.next();
            snakeStart = 0;
            
            while (true) {
                if ( snakeStart >= snake.length ) {
                    continue nextSnake;
                }
                
                int index = snake.x + snakeStart;
                int xStart = snake.y + snakeStart;
                // Code 1 if canMerge accepts the pair, else 2; a snake at (2,5) of length 2 sets
                // xMatches[2] to 5<<4|code (81 or 82) and xMatches[3] to 97 or 98.
                if ( true == grid.canMerge( index, xStart ) ) {
                    code = 1;
                } else {
                    code = 2;
                }
                
                // Each entry packs the matching index above the low four bits holding the match code.
                xMatches[index] = xStart << 4 | code;
                yMatches[xStart] = index << 4 | code;
                ++snakeStart;
            }
        }
        
        snakeIterator = snakes.iterator();
        while (snakeIterator.hasNext()) {
            snake = (Snake) snakeIterator.next();
            
            // Scans x positions from the previous snake's end up to this snake's start, searching
            // only those the first pass left at zero.
            for ( int index = xPos; index < snake.x; ++index ) {
                if ( xMatches[index] == 0 ) {
                    snakeEnd = snakes.size();
                    snakeStart = 0;
                    
                    search:
                    for ( int ix = 0; ix < snakeEnd; ++ix ) {
                        Snake s = (Snake) snakes.get( ix );
                        
                        for ( int iy = snakeStart; iy < s.y; ++iy ) {
                            if ( yMatches[iy] == 0 && grid.canSplit( index, iy ) ) {
                                if ( true == grid.canMerge( index, iy ) ) {
                                    code = 8;
                                } else {
                                    code = 4;
                                }
                                
                                xMatches[index] = iy << 4 | code;
                                yMatches[iy] = index << 4 | code;
                                break search;
                            }
                        }
                        
                        snakeStart = s.endY();
                    }
                }
            }
            
            xPos = snake.endX();
        }
        
    }

    // Removes the first matching record and shifts the count of every record after it.
    public static MatchRecord removeAndAdjust( Collection records, int index, boolean forward ) {
        // Returns null when nothing matches; the iterator is then exhausted, so the adjustment
        // loop does nothing.
        Iterator it = records.iterator();
        
        MatchRecord removed = null;
        while ( it.hasNext() ) {
            MatchRecord candidate = (MatchRecord) it.next();
            if ( candidate.index == index && candidate.forward == forward ) {
                it.remove();
                removed = candidate;
                break;
            }
        }
        
        // Iteration continues past the removed record, so only later records shift, by -1 when
        // forward and +1 otherwise; a later count of 5 becomes 4 on a forward removal.
        while ( it.hasNext() ) {
            MatchRecord record = (MatchRecord) it.next();
            if ( forward ) {
                --record.count;
            } else {
                ++record.count;
            }
        }
        
        return removed;
    }
}
