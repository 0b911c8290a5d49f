/*
 * Holds one code record read from a kotlinx.serialization payload, with code, description and free
 * all required. The nested $serializer describes the three fields and writes them in index order.
 * On reading, it collects them into locals with a bit mask of which were seen, and the constructor
 * rejects any missing one. equals, hashCode and toString cover all three fields.
 */
package com.zalvotia.codes.data.remote.res;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CodeRes {
	public static final Companion Companion = new Companion(null);
	public final String code;
	public final String description;
	public final boolean free;

	// Each bit of seen1 marks a field that was present in the input.
	public CodeRes(int seen1, String code, String description, boolean free) {
		// Bits 1, 2 and 4 stand for code, description and free; a clear bit throws MissingFieldException with that
		// field's name, so all three fields are required.
		if ((seen1 & 1) == 0) {
			throw new MissingFieldException("code");
		}
		this.code = code;
		if ((seen1 & 2) == 0) {
			throw new MissingFieldException("description");
		}
		this.description = description;
		if ((seen1 & 4) == 0) {
			throw new MissingFieldException("free");
		}
		this.free = free;
	}

	@Override
	public boolean equals(Object o) {
		// Identity short-circuits to true; otherwise equality needs null-aware matches of both
		// strings and the same free value.
		if (this != o) {
			if (o instanceof CodeRes) {
				CodeRes other = (CodeRes) o;
				if (Intrinsics.areEqual(code, other.code) && Intrinsics.areEqual(description, other.description) && free == other.free) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		String code = this.code;
		// Computes (codeHash * 31 + descriptionHash) * 31 + (free ? 1 : 0); for example both
		// strings null with free true gives 1.
		int codeHash = (code != null ? code.hashCode() : 0) * 31;
		String description = this.description;
		int descriptionHash = (codeHash + (description != null ? description.hashCode() : 0)) * 31;
		int freeBit = free ? 1 : 0;
		// The ternary yields the same value as freeBit, so the last term is 1 or 0.
		return descriptionHash + (freeBit != 0 ? 1 : freeBit);
	}

	@Override
	public String toString() {
		return new StringBuilder().append("CodeRes(code=").append(code).append(", description=").append(description)
			.append(", free=").append(free).append(")").toString();
	}

	public static final class Companion {
		public Companion() {}

		public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {}

		public final KSerializer<CodeRes> serializer() {
			return $serializer.INSTANCE;
		}
	}

	public static final class $serializer implements GeneratedSerializer<CodeRes> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor $$serialDesc;

		static {
			// The 3 is the element count; each false marks an element as not optional, matching
			// the constructor checks.
			PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("com.zalvotia.codes.data.remote.res.CodeRes", INSTANCE, 3);
			descriptor.addElement("code", false);
			descriptor.addElement("description", false);
			descriptor.addElement("free", false);
			$$serialDesc = descriptor;
		}

		@Override
		public void serialize(Encoder encoder, CodeRes value) {
			SerialDescriptor descriptor = $$serialDesc;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			// Indices 0 to 2 must match the descriptor order and the indices deserialize reads.
			output.encodeStringElement(descriptor, 0, value.code);
			output.encodeStringElement(descriptor, 1, value.description);
			output.encodeBooleanElement(descriptor, 2, value.free);
			output.endStructure(descriptor);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer[] serializers = new KSerializer[3];
			// Chained assignment puts the string serializer at indices 0 and 1 and the boolean
			// serializer at 2, in descriptor order.
			serializers[1] = serializers[0] = StringSerializer.INSTANCE;
			serializers[2] = BooleanSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public CodeRes deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $$serialDesc;
			CompositeDecoder input = decoder.beginStructure(descriptor);
			String code;
			String description;
			boolean free;
			int seen;
			// When the decoder does not promise field order, fields are read by index in any order
			// until it signals the end.
			if (!input.decodeSequentially()) {
				code = null;
				description = null;
				free = false;
				// Defaults hold until a field is read; an unseen field leaves its bit clear. For
				// example, reading only code and free gives seen 1 | 4 = 5, so the description
				// check throws.
				seen = 0;
				while (true) {
					int index = input.decodeElementIndex(descriptor);
					// -1 ends the object; any index outside 0 to 2 throws UnknownFieldException.
					if (index == -1) {
						break;
					}
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								throw new UnknownFieldException(index);
							}
							free = input.decodeBooleanElement(descriptor, 2);
							seen |= 4;
							continue;
						}
						description = input.decodeStringElement(descriptor, 1);
						seen |= 2;
						continue;
					}
					code = input.decodeStringElement(descriptor, 0);
					seen |= 1;
				}
			} else {
				// Sequential decoding reads every field in order.
				code = input.decodeStringElement(descriptor, 0);
				description = input.decodeStringElement(descriptor, 1);
				free = input.decodeBooleanElement(descriptor, 2);
				// All bits set, so every presence check in the constructor passes.
				seen = Integer.MAX_VALUE;
			}
			input.endStructure(descriptor);
			return new CodeRes(seen, code, description, free);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}
	}
}
