/*
 * Mutable front for a ReportMessage kept in the inherited message field. Every setter, clearer and
 * adder first calls ensureMutable(), then casts message to ReportMessage and forwards one value; a
 * new mutator should follow the same two steps in the same order. Nested builders for the body,
 * items and media timing are turned into values with build() before they are stored. The read
 * methods getTagsList, getTagsCount and getSession do not call ensureMutable() and read the
 * current message directly.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BuilderWrapper extends MessageBuilder  {

    public final void setPriority(final int value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        // If message is not a ReportMessage, this cast throws ClassCastException, and
        // ensureMutable() has already run by then.
        instance.setPriority(value);
    }

    /**
     * Clearers follow the same two steps as setters. The value a field resets to is decided by
     * ReportMessage.
     */
    public final void clearTags() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearTags();
    }

    public final void setLimit(int value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setLimit(value);
    }

    public final void setStatus(StatusValue value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setStatus(value);
    }

    public final void setDetails(StreamSettings value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setDetails(value);
    }

    /**
     * Long values (timestamp, start and end time, size, duration, retries, latency and offset)
     * pass through unchanged. This class does no unit conversion and no range check on them.
     */
    public final void setTimestamp(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setTimestamp(value);
    }

    public final void setBody(BodyBuilder value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        // The BodyBuilder is built at this call and the result is cast to Body. The cast fails if
        // build() returns some other type.
        instance.setBody((Body) value.build());
    }

    public final void setName(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setName(value);
    }

    public final void setLabel(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setLabel(value);
    }

    public final void clearLabel() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearLabel();
    }

    public final void setOwner(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setOwner(value);
    }

    public final void clearOwner() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearOwner();
    }

    /**
     * The ArrayList is forwarded as it is. Any copying of the items is up to ReportMessage.
     */
    public final void addAllItems(ArrayList values) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.addAllItems(values);
    }

    public final void setTitle(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setTitle(value);
    }

    public final void setCount(int value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setCount(value);
    }

    public final void clearCount() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearCount();
    }

    /**
     * This accepts any List, while addAllItems requires an ArrayList.
     */
    public final void addAllTags(List values) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.addAllTags(values);
    }

    public final void setStartTime(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setStartTime(value);
    }

    public final void setEndTime(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setEndTime(value);
    }

    public final void setHost(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setHost(value);
    }

    public final void setPath(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setPath(value);
    }

    public final void setSize(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setSize(value);
    }

    public final void setEnabled(boolean value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setEnabled(value);
    }

    public final List getTagsList() {
        // The message's list is wrapped in a read-only view. A caller that tries to add or remove
        // through this view gets UnsupportedOperationException.
        final List result =
                Collections.unmodifiableList(((ReportMessage) message).getTagsList());
        return result;
    }

    public final int getTagsCount() {

        final int result = ((ReportMessage) message).getTagsCount();
        return result;
    }

    public final void setItem(int index, ItemBuilder value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        // The ItemBuilder is built and stored at the given index. Any bounds check on index
        // happens in ReportMessage, not here.
        instance.setItem(index, (Item) value.build());
    }

    public final void addItem(ItemBuilder value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        // value.build() is called on every call, so adding the same ItemBuilder twice builds it
        // twice.
        instance.addItem((Item) value.build());
    }

    public final void removeItem(int index) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.removeItem(index);
    }

    public final void setOptions(MediaTimingMessage value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        // The MediaTimingMessage is built and cast to MediaTiming before it is stored;
        // clearOptions removes it again.
        instance.setOptions((MediaTiming) value.build());
    }

    public final void clearOptions() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearOptions();
    }

    public final void setDuration(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setDuration(value);
    }

    public final void clearDuration() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearDuration();
    }

    public final void setRetries(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setRetries(value);
    }

    public final void clearRetries() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearRetries();
    }

    public final void clearHost() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearHost();
    }

    public final void setDeviceModel() {
        final java.lang.String model = Build.MODEL;
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setDeviceModel();
    }

    public final void setRegion(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setRegion(value);
    }

    public final void setVersion(int value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setVersion(value);
    }

    public final void setBuildId(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setBuildId(value);
    }

    public final java.lang.String getSession() {

        final java.lang.String result = ((ReportMessage) message).getSession();
        return result;
    }

    public final void setSession(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setSession(value);
    }

    public final void setUserAgent(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setUserAgent(value);
    }

    public final void setLatency(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setLatency(value);
    }

    public final void clearLatency() {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.clearLatency();
    }

    public final void setLocale(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setLocale(value);
    }

    public final void setDebug(boolean value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setDebug(value);
    }

    public final void setSource(java.lang.String value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setSource(value);
    }

    public final void setOffset(long value) {
        ensureMutable();
        final ReportMessage instance = (ReportMessage) message;
        instance.setOffset(value);
    }

    /**
     * Passes the GeneratedMessage to MessageBuilder and stores nothing of its own. All state lives
     * in the inherited message field.
     */
    public BuilderWrapper(GeneratedMessage parent) {
        super(parent);
    }
}
