/*
 * Parser that keeps its own stack of (start, stop) pairs copied from the parser state's starts and
 * stops arrays. The type, class, interface, enum and annotation header hooks, and type
 * declarations, record every current state entry before delegating to the superclass. flushBefore
 * records the entries finished by a position and shifts the rest to the front of the state arrays.
 * finishParse turns the recorded pairs into the result's positions when the superclass supplied
 * none, and both resetStacks variants empty the recorded stack along with the superclass stacks.
 */
package com.veltefen.aar.core;

public class BacktrackingParser extends ParserBase {
    public static final int GROWTH_STEP = 100;
    /**
     * Recorded start values, kept with their sign; markers holds the matching stop at the same
     * index, and both arrays always have equal length.
     */
    public int[] bounds;
    public int[] markers;
    /**
     * Index of the last recorded pair; -1 means the stack is empty.
     */
    public int top;

    public BacktrackingParser(ParserInput parserInput, boolean z) {
        super(parserInput, z);
        this.markers = new int[10];
        this.bounds = new int[10];
        this.top = -1;
    }

    /** Copies the state entries in {@code from..to} that start after the last recorded one. */
    private void recordStack(int from, int to) {
        // An entry is appended only when its absolute start exceeds the last recorded absolute
        // start, so rerunning over unchanged entries adds nothing; with recorded starts 5 and 12,
        // entries starting at 8 or 12 are skipped and one at 20 is appended.
        for (int index = from; index <= to; index++) {
            int[] starts = this.state.starts;
            int start = starts[index] < 0 ? -starts[index] : starts[index];
            int top = this.top;
            int lastStart;
            if (top == -1) {
                lastStart = -1;
            } else {
                int[] bounds = this.bounds;
                if (bounds[top] < 0) {
                    lastStart = -bounds[top];
                } else {
                    lastStart = bounds[top];
                }
            }
            if (lastStart == -1 || start > lastStart) {
                int[] oldBounds = this.bounds;
                int length = oldBounds.length;
                top++;
                this.top = top;
                // Both arrays grow together by GROWTH_STEP, so 10 slots become 110, keeping bounds
                // and markers index-aligned.
                if (top >= length) {
                    int newLength = length + GROWTH_STEP;
                    int[] newBounds = new int[newLength];
                    this.bounds = newBounds;
                    System.arraycopy(oldBounds, 0, newBounds, 0, length);
                    int[] oldMarkers = this.markers;
                    int[] newMarkers = new int[newLength];
                    this.markers = newMarkers;
                    System.arraycopy(oldMarkers, 0, newMarkers, 0, length);
                }
                ParserState parserState = this.state;
                this.bounds[this.top] = parserState.starts[index];
                this.markers[this.top] = parserState.stops[index];
            }
        }
    }

    @Override
    public void consumeClassHeader() {
        // Records the state as it stands before the superclass handles the header; the other
        // consume hooks below follow the same order.
        recordStack(0, this.state.pointer);
        super.consumeClassHeader();
    }

    @Override
    public void consumeEmptyTypeDeclaration() {
        recordStack(0, this.state.pointer);
        super.consumeEmptyTypeDeclaration();
    }

    @Override
    public void consumeInterfaceHeader() {
        recordStack(0, this.state.pointer);
        super.consumeInterfaceHeader();
    }

    @Override
    public void consumeTypeDeclaration(boolean z) {
        recordStack(0, this.state.pointer);
        super.consumeTypeDeclaration(z);
    }

    @Override
    public void consumeAnnotationHeader() {
        recordStack(0, this.state.pointer);
        super.consumeAnnotationHeader();
    }

    @Override
    public void consumeEnumHeader() {
        recordStack(0, this.state.pointer);
        super.consumeEnumHeader();
    }

    @Override
    public void resetStacks() {
        super.resetStacks();
        this.top = -1;
    }

    @Override
    public void resetStacks(boolean z) {
        super.resetStacks(z);
        this.top = -1;
    }

    @Override
    public void initializeState() {
        MapFactory mapFactory = this.options;
        // The third flag is true unless setting 256 reads back as 256; the remaining values come
        // from the options' level and tag tables.
        ParserState parserState = new ParserState(false, false, this.options.getSetting(256) != 256, mapFactory.level, mapFactory.tags, mapFactory.tagPriorities, mapFactory.tagsCaseSensitive);
        this.state = parserState;
    }

    @Override
    public void consumeTypeHeader() {
        recordStack(0, this.state.pointer);
        super.consumeTypeHeader();
    }

    @Override
    public ParseResult finishParse(int act) {
        ParseResult result = super.finishParse(act);
        // Positions are filled only when the superclass left them null, and the remaining state
        // entries are recorded first so the snapshot includes them.
        if (result.positions == null) {
            recordStack(0, this.state.pointer);
            result.positions = snapshotStack();
        }
        return result;
    }

    /**
     * Each row is {start, stop} for one recorded pair in push order; an empty stack yields a
     * zero-length array.
     */
    public int[][] snapshotStack() {
        int count = this.top + 1;
        int[][] positions = new int[count][2];
        int index = 0;
        while (index < count) {
            positions[index][0] = this.bounds[index];
            positions[index][1] = this.markers[index];
            index++;
        }
        return positions;
    }

    /**
     * Records the state entries ending before {@code position} and keeps the rest, moving
     * {@code position} along entries that continue on the same line.
     */
    @Override
    public int flushBefore(int position) {
        int lastIndex = this.state.pointer;
        if (lastIndex < 0) {
            return position;
        }
        int index = lastIndex;
        int remaining = 0;
        // Walks down from the top entry, counting entries whose absolute stop lies after position;
        // for example stops 3, 7, 9, 15, 20 with position 10 halt at index 2 with remaining 2.
        while (index >= 0) {
            int[] stops = this.state.stops;
            int stop = stops[index] < 0 ? -stops[index] : stops[index];
            if (stop <= position) {
                break;
            }
            index--;
            remaining++;
        }
        if (remaining > 0) {
            // An entry just after index that has a negative stop is absorbed when its stop minus
            // one lies on the same line as position: position moves there and the entry counts as
            // finished. The first non-negative stop or change of line ends this.
            while (index < lastIndex) {
                ParserState parserState = this.state;
                int[] stops = parserState.stops;
                int next = index + 1;
                int nextStop = -stops[next];
                if (nextStop <= 0) {
                    break;
                }
                nextStop--;
                int line = PositionUtil.lineOf(position, parserState.lineEnds, 0, parserState.linePointer);
                ParserState currentState = this.state;
                if (line != PositionUtil.lineOf(nextStop, currentState.lineEnds, 0, currentState.linePointer)) {
                    break;
                }
                remaining--;
                position = nextStop;
                index = next;
            }
        }
        // Every entry ends after position, so nothing is recorded and the state is left as it was.
        if (index < 0) {
            return position;
        }
        recordStack(0, index);
        // The unfinished entries index+1..pointer move to the front of starts, stops and tags, and
        // pointer becomes remaining - 1. One or two entries are copied by hand and more with
        // arraycopy, while none leaves the state empty with pointer -1.
        if (remaining == 0) {
            this.state.pointer = remaining - 1;
            return position;
        } else if (remaining == 1) {
            ParserState parserState = this.state;
            int[] starts = parserState.starts;
            int[] stops = parserState.stops;
            int[] tags = parserState.tags;
            starts[0] = starts[index + 1];
            stops[0] = stops[index + 1];
            tags[0] = tags[index + 1];
            this.state.pointer = remaining - 1;
            return position;
        } else if (remaining != 2) {
            int[] starts = this.state.starts;
            int firstKept = index + 1;
            System.arraycopy(starts, firstKept, starts, 0, remaining);
            int[] stops = this.state.stops;
            System.arraycopy(stops, firstKept, stops, 0, remaining);
            int[] tags = this.state.tags;
            System.arraycopy(tags, firstKept, tags, 0, remaining);
            this.state.pointer = remaining - 1;
            return position;
        } else {
            ParserState parserState = this.state;
            int[] starts = parserState.starts;
            int[] stops = parserState.stops;
            int[] tags = parserState.tags;
            starts[0] = starts[index + 1];
            stops[0] = stops[index + 1];
            tags[0] = tags[index + 1];
            starts[1] = starts[index + 2];
            stops[1] = stops[index + 2];
            tags[1] = tags[index + 2];
            this.state.pointer = remaining - 1;
            return position;
        }
    }

    @Override
    public void checkEntries() {
        // Flushes up to statementEnd unless in lightweight mode at depth 0, and only when the
        // state has entries.
        if ((!this.lightweight || this.lightweightDepth != 0) && this.state.pointer >= 0) {
            flushBefore(this.statementEnd);
        }
        int index = this.state.pointer;
        boolean flagged = false;
        boolean found = false;
        // Scans down from the top for the first entry with a non-negative start and stop whose
        // start is not beyond declarationStart, where -1 means no limit; only that entry is
        // checked.
        while (true) {
            if (index < 0) {
                index = -1;
                break;
            }
            ParserState parserState = this.state;
            int start = parserState.starts[index];
            if (start >= 0) {
                int declarationStart = this.declarationStart;
                if (declarationStart == -1 || declarationStart >= start) {
                    int[] stops = parserState.stops;
                    if (stops[index] >= 0) {
                        int end = stops[index] - 1;
                        ScanContext scanContext = this.scanContext;
                        // Reporting is enabled only in an active scan context, and only when
                        // nothing is pending or the entry ends past the last checked end.
                        if (scanContext.active) {
                            if (this.pendingElement == null || end > this.lastCheckedEnd) {
                                flagged = true;
                            }
                            scanContext.reportEnabled = flagged;
                        } else {
                            scanContext.reportEnabled = false;
                        }
                        boolean checked = scanContext.checkAt(index);
                        this.lastOutcome = this.scanContext.outcome;
                        if (this.pendingElement == null) {
                            this.lastCheckedEnd = end;
                        }
                        // The flag added below follows checkAt's result, not the reporting
                        // decision above.
                        flagged = checked;
                        found = true;
                        break;
                    }
                }
            }
            index--;
        }
        if (flagged) {
            addFlag(1048576);
        }
        // declarationStart moves to the checked entry's start unless boundaryStart is set and
        // already at or beyond it.
        if (index >= 0 && found) {
            int start = this.state.starts[index];
            int absoluteStart = start < 0 ? -start : start;
            int boundaryStart = this.boundaryStart;
            if (boundaryStart == 0 || boundaryStart < absoluteStart) {
                this.declarationStart = absoluteStart;
            }
        }
    }
}
