package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * STAND-IN for the TE ELD device SDK's system configuration message, which the app encodes as JSON
 * and sends to the box: format version, driving speed, acceleration, braking and cornering
 * thresholds, and whether the box logs debug data. Its serializer is written out by hand (no
 * serialization compiler plugin in this build).
 */
class TeSystemConfig(
    val version: Int,
    val speed: Int,
    val acceleration: Double,
    val braking: Double,
    val cornering: Double,
    val debug: Boolean
) {
    companion object {
        @JvmStatic
        fun serializer(): KSerializer<TeSystemConfig> = Serializer
    }

    private object Serializer : KSerializer<TeSystemConfig> {
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("TeSystemConfig") {
            element<Int>("version")
            element<Int>("speed")
            element<Double>("acceleration")
            element<Double>("braking")
            element<Double>("cornering")
            element<Boolean>("debug")
        }

        override fun serialize(encoder: Encoder, value: TeSystemConfig) {
            encoder.encodeStructure(descriptor) {
                encodeIntElement(descriptor, 0, value.version)
                encodeIntElement(descriptor, 1, value.speed)
                encodeDoubleElement(descriptor, 2, value.acceleration)
                encodeDoubleElement(descriptor, 3, value.braking)
                encodeDoubleElement(descriptor, 4, value.cornering)
                encodeBooleanElement(descriptor, 5, value.debug)
            }
        }

        override fun deserialize(decoder: Decoder): TeSystemConfig = decoder.decodeStructure(descriptor) {
            var version = 0
            var speed = 0
            var acceleration = 0.0
            var braking = 0.0
            var cornering = 0.0
            var debug = false
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> version = decodeIntElement(descriptor, 0)
                    1 -> speed = decodeIntElement(descriptor, 1)
                    2 -> acceleration = decodeDoubleElement(descriptor, 2)
                    3 -> braking = decodeDoubleElement(descriptor, 3)
                    4 -> cornering = decodeDoubleElement(descriptor, 4)
                    5 -> debug = decodeBooleanElement(descriptor, 5)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> error("Unexpected index $index")
                }
            }
            TeSystemConfig(version, speed, acceleration, braking, cornering, debug)
        }
    }
}
