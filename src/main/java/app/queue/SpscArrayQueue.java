package app.queue;

import io.queue.Queue2;

import io.reactivex.internal.util.Pow2;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Single producer single consumer queue backed by a pre-allocated buffer.
 * Once the queue is at capacity, offer returns false.
 */

public final class SpscArrayQueue extends
  AtomicReferenceArray implements Queue2 {

  // Maximum look-ahead step; can be overridden with a system property.
  private static final Integer LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 64 * 64);

  final int mask;
  final AtomicLong producerIndex = new AtomicLong();
  /**
   * Only the producer thread touches this, so it is a plain field. Slots below it are known to be
   * free.
   */
  long producerLimit;
  final AtomicLong consumerIndex = new AtomicLong();
  final int lookAheadStep;

  public SpscArrayQueue(final int capacity) {
    // Length is a power of two so that index & mask wraps: length 16, mask 15, index 17 gives slot
    // 1.
    super(Pow2.roundToPowerOfTwo(capacity));
    mask = length() - 1;
    // Uses the requested capacity, capped by LOOKAHEAD_STEP: 1000 gives 250. Below 4 it is 0, and
    // each offer then checks its own slot.
    lookAheadStep = Math.min(capacity / 4, LOOKAHEAD_STEP);
  }

  int calcElementOffset(long index) {
    return (int) index & mask;
  }

  int calcElementOffset(long index, int mask) {
    return (int) index & mask;
  }

  Object elementAt(int offset) {
    return get(offset);
  }

  @Override
  public void clear() {
    // we have to test isEmpty because of the weaker poll() guarantee
    while (poll() != null || !isEmpty()) {
      // nothing
    }
  }

  void lazySetConsumerIndex(long value) {
    consumerIndex.lazySet(value);
  }

  void lazySetElementAt(int offset, Object value) {
    lazySet(offset, value);
  }

  void lazySetProducerIndex(long value) {
    producerIndex.lazySet(value);
  }

  @Override
  public boolean isEmpty() {
    return producerIndex.get() == consumerIndex.get();
  }

  @Override
  public boolean offer(final Object e) {
    // Null is refused because a null slot is what marks it free or empty.
    if (null == e) {
      throw new NullPointerException("Null is not a valid element");
    }
    final int mask = this.mask;
    final long currProducerIndex = producerIndex.get();
    final int offset = calcElementOffset(currProducerIndex, mask);

    if (currProducerIndex >= producerLimit) {
      long lookAheadIndex = currProducerIndex + lookAheadStep;
      // The consumer frees slots in order, so a free slot lookAheadStep ahead means every slot up
      // to it is free.
      if (null == elementAt(calcElementOffset(lookAheadIndex, mask))) {// LoadLoad
        producerLimit = lookAheadIndex;
      } else {
        if (null != elementAt(offset)) {// LoadLoad
          return false;
        }
      }
    }
    // The element is stored before the index moves, so a consumer never sees the index ahead of
    // its element.
    lazySetElementAt(offset, e); // StoreStore
    lazySetProducerIndex(currProducerIndex + 1);
    return true;
  }

  @Override
  public Object poll() {
    final long currConsumerIndex = consumerIndex.get();
    final int offset = calcElementOffset(currConsumerIndex);

    // local load of field to avoid repeated loads after volatile reads
    final Object e = elementAt(offset);// LoadLoad
    if (null == e) {
      return null;
    }

    // Nulling the slot is what frees it for the producer's null check.
    lazySetConsumerIndex(currConsumerIndex + 1);
    lazySetElementAt(offset, null);
    return e;
  }

}
