package app.channel

/** Reference to createSegment: creates the segment with [id] that follows [prev]. */
internal object SegmentFactory : Function2<Long, ChannelSegment, ChannelSegment> {
    override fun invoke(id: Long, prev: ChannelSegment): ChannelSegment {
        val next: ChannelSegmentNode? = prev.next
        // Throws NullPointerException when prev has no next node.
        return ChannelSegment(id, prev, next!!, 0)
    }
}
