/*
 * Describes a node that holds a float value and a key: create builds a new FloatValueNode from
 * both fields, and update copies both onto an existing node.
 */
package unnamed

internal class FloatValueKey(
    val key: Any?,
    val value: Float
) : NodeElement<FloatValueNode>() {
    override fun create(): FloatValueNode {
        val floatValueNode = FloatValueNode()
        floatValueNode.value = this.value
        floatValueNode.key = this.key
        return floatValueNode
    }

    override fun update(node: FloatValueNode) {
        node.value = this.value
        node.key = this.key
    }

    override fun equals(obj: Any?): Boolean {
        if (obj !is FloatValueKey) {
            return false
        }
        val other: FloatValueKey = obj
        // Floats are compared by bit pattern, so a NaN value matches another NaN while 0.0 and
        // -0.0 do not match.
        return if ((other.value.toBits() == this.value.toBits()) && other.key == this.key) {
            true
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return (this.value.hashCode() * 31) + (this.key?.hashCode() ?: 0)
    }
}
