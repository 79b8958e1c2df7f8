package com.veltefen.aar.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Interface implemented by protocol message objects.
 *
 */
public interface BinaryMessage {

  /**
   * Stores the field.
   * @param field The field to add to the message.
   */
  void addField(MessageField field) throws IOException;

  /**
   * Checks that the message has been initialized.
   */
  void checkInitialized() throws IOException;

  /**
   * Discards the message.
   */
  void discard() throws IOException;

  /**
   * Returns the message bytes without checking the message first.
   */
  byte[] toByteArrayUnchecked() throws IOException;

  /**
   * Returns whether this message object is initialized.
   * @return true if the message object is initialized.
   */
  public boolean isInitialized();

  /**
   * Merges the values from the fields.
   * @param source The source of the fields to merge.
   */
  void mergeFrom(FieldSource source) throws IOException;

  /**
   * Merges the message values from the fields.
   *
   * @param source The source of the fields to merge.
   */
  void mergeFromMessage(FieldSource source) throws IOException;

  /**
   * Sets fields/values on the message.
   * @param fields The fields and values.
   */
  void readFrom(InputStream fields) throws IOException;
  /**
   * Sets fields/values on the message.
   *
   * @param fields The fields and values.
   */
  void readFromStream(InputStream fields) throws IOException;

  /**
   * Sets the options object describing this message.
   * @param options The options object.
   */
  void setOptions(MessageOptions options) throws IOException;

  /**
   * Returns the marshalled byte array.
   * @return The marshalled byte array.
   */
  byte[] toByteArray() throws IOException;

  /**
   * Writes the message to the output stream.
   * @param output The output stream.
   */
  void writeTo(OutputStream output) throws IOException;

  /**
   * Writes only one field.
   * @param output The field to write.
   */
  void writeField(MessageField output) throws IOException;

  /**
   * Flushes any pending data.
   */
  void flush() throws IOException;

  /**
   * Sets the crypto context of the message.
   */
  void setExtension(CryptoContext decryptionKey);

}
