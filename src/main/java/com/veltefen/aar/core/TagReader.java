/*
 * Reads a binary stream of tag groups and attaches them to workspace nodes. readAll reads a group
 * name and a record count, builds each record with readRecord, which reads an id, a type and a
 * property map through readMap, and stores the list on the matching node, optionally reporting
 * each record to the tag manager. A type name is sent once and then referenced by index, so one
 * types list is shared by every group in a readAll call. The stream has no end marker; reading
 * stops at EOFException.
 */
package com.veltefen.aar.core;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TagReader extends BaseTagReader {
    public static final byte RECORD_TYPE_INDEX = 1;
    public static final byte RECORD_TYPE_NAME = 2;
    public static final byte TAG_NULL = 0;
    public static final byte TAG_BOOLEAN = 1;
    public static final byte TAG_INT = 2;
    public static final byte TAG_STRING = 3;

    public TagReader(InputSource inSource) {
        super(inSource);
    }

    private Map<String, Object> readMap(DataInputStream dataInputStream) throws IOException {
        // The count is signed: zero, or a negative value that skips the loop, gives null rather
        // than an empty map.
        int len = dataInputStream.readShort();
        if (len == 0) {
            return null;
        }
        Map<String, Object> produceMap = new ArrayStringMap<>(len);
        for (int i = 0; i < len; i++) {
            Object value;
            String key = dataInputStream.readUTF();
            byte valueType = dataInputStream.readByte();
            switch (valueType) {
                case 1:
                    value = dataInputStream.readBoolean();
                    break;
                case 2:
                    value = dataInputStream.readInt();
                    break;
                case 3:
                    value = dataInputStream.readUTF();
                    break;
                // Type 0 and unknown bytes read no payload and give null, and null values are not
                // stored, so the key is dropped.
                default:
                    value = null;
                    break;
            }
            if (value != null) {
                produceMap.put(key, value);
            }
        }
        return produceMap.isEmpty() ? null : produceMap;
    }

    private Marker3 readRecord(DataInputStream dataInputStream, List<String> list) throws IOException, ParseError {
        Marker3 marker = new Marker3();
        marker.setId(dataInputStream.readLong());
        byte recordTypeType = dataInputStream.readByte();
        switch (recordTypeType) {
            case 1:
                // type given as index into the names read so far
                marker.setType(list.get(dataInputStream.readInt()));
                break;
            case 2:
                String type = dataInputStream.readUTF();
                marker.setType(type);
                // New names are appended so later records can refer to them by position, the first
                // name being index 0.
                list.add(type);
                break;
            default:
                throw new ParseException2(567, null, Messages.unknownRecordType, null);
        }
        marker.setProperties(readMap(dataInputStream));
        return marker;
    }

    @Override
    public void readAll(DataInputStream dataInputStream, boolean cache) throws IOException, ParseError {
        try {
            ArrayList<String> types = new ArrayList<>(5);
            while (true) {
                TagName tagName = new TagName(dataInputStream.readUTF());
                int size = dataInputStream.readInt();
                TagList tagList = new TagList(size);
                for (int index = 0; index < size; index++) {
                    tagList.add(readRecord(dataInputStream, types));
                }
                // Records are read even when no node matches, which keeps the stream at the start
                // of the next group; they are then discarded.
                TagNode node = workspace.getNode(tagName, false, false);
                if (node != null) {
                    node.setTags(tagList);
                    if (cache) {
                        TagLocation loc = workspace.newLocation(tagName, node.getType());
                        TagAttribute[] attrs = tagList.elements;
                        ArrayList<MarkerDelta> loIgnore = new ArrayList<>(attrs.length);
                        for (int j = 0; j < attrs.length; j++) {
                            // Null slots in the element array are skipped, so only actual records
                            // become deltas.
                            if (attrs[j] != null) {
                                loIgnore.add(new MarkerDelta(1, loc, (Marker3) attrs[j]));
                            }
                        }
                        workspace.getTagManager().changedTags(loc, loIgnore.toArray(new TagAttribute[loIgnore.size()]));
                    }
                }
            }
        } catch (EOFException e) {
            // end of stream ends the read loop
        }
    }
}
