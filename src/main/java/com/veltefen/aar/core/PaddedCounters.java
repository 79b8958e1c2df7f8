/*
 * Extends CounterPadding with fifteen public volatile long fields, 120 bytes of field data in all;
 * the shown code gives them no role beyond occupying space in each instance.
 */
package com.veltefen.aar.core;

// Padding fields; never read.
public class PaddedCounters extends CounterPadding {
  public volatile long padding1;
  public volatile long padding2;
  public volatile long padding3;
  public volatile long padding4;
  public volatile long padding5;
  public volatile long padding6;
  public volatile long padding7;
  public volatile long padding8;
  public volatile long padding9;
  public volatile long padding10;
  public volatile long padding11;
  public volatile long padding12;
  public volatile long padding13;
  public volatile long padding14;
  public volatile long padding15;
}
