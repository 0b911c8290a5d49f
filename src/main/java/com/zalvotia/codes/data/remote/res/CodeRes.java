package com.zalvotia.codes.data.remote.res;

import f.b.b;
import f.b.f_2;
import f.b.k_2;
import f.b.m.c;
import f.b.n.n0;
import f.b.n.o0;
import f.b.n.v;
import f.b.n.y0;

import i.q.c.h_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@f_2
public final class CodeRes {
	public static final Companion Companion = new Companion(null);
	public final String code;
	public final String description;
	public final boolean free;

	// Each bit of seen1 marks a field that was present in the input.
	public CodeRes(int seen1, String code, String description, boolean free) {
		// Bits 1, 2 and 4 stand for code, description and free; a clear bit throws b with that
		// field's name, so all three fields are required.
		if ((seen1 & 1) == 0) {
			throw new b("code");
		}
		this.code = code;
		if ((seen1 & 2) == 0) {
			throw new b("description");
		}
		this.description = description;
		if ((seen1 & 4) == 0) {
			throw new b("free");
		}
		this.free = free;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof CodeRes) {
				CodeRes other = (CodeRes) o;
				if (h_2.a(code, other.code) && h_2.a(description, other.description) && free == other.free) {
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
		// Example: null code, null description and free true give (0*31 + 0)*31 + 1 = 1.
		int codeHash = (code != null ? code.hashCode() : 0) * 31;
		String description = this.description;
		int descriptionHash = (codeHash + (description != null ? description.hashCode() : 0)) * 31;
		int freeBit = free ? 1 : 0;
		return descriptionHash + (freeBit != 0 ? 1 : freeBit);
	}

	@Override
	public String toString() {
		return new StringBuilder().append("CodeRes(code=").append(code).append(", description=").append(description)
			.append(", free=").append(free).append(")").toString();
	}

	public static final class Companion {
		public Companion() {}

		public Companion(i.q.c.f_2 marker) {}

		public final KSerializer<CodeRes> serializer() {
			return $serializer.INSTANCE;
		}
	}

	public static final class $serializer implements v<CodeRes> {
		public static final $serializer INSTANCE = new $serializer();
		public static final SerialDescriptor $$serialDesc;

		static {
			// Element order fixes indices 0 code, 1 description, 2 free; serialize, deserialize
			// and childSerializers all rely on it.
			n0 descriptor = new n0("com.zalvotia.codes.data.remote.res.CodeRes", INSTANCE, 3);
			descriptor.h("code", false);
			descriptor.h("description", false);
			descriptor.h("free", false);
			$$serialDesc = descriptor;
		}

		@Override
		public void serialize(Encoder encoder, CodeRes value) {
			SerialDescriptor descriptor = $$serialDesc;
			c output = encoder.b(descriptor);
			output.x(descriptor, 0, value.code);
			output.x(descriptor, 1, value.description);
			output.u(descriptor, 2, value.free);
			output.c(descriptor);
		}

		@Override
		public KSerializer<?>[] typeParametersSerializers() {
			return o0.a;
		}

		@Override
		public KSerializer<?>[] childSerializers() {
			KSerializer[] serializers = new KSerializer[3];
			serializers[1] = serializers[0] = y0.b;
			serializers[2] = f.b.n.h_2.b;
			return serializers;
		}

		@Override
		public CodeRes deserialize(Decoder decoder) {
			SerialDescriptor descriptor = $$serialDesc;
			f.b.m.b input = decoder.b(descriptor);
			String code;
			String description;
			boolean free;
			int seen;
			// Field-by-field mode: fields may arrive in any order, and a repeated field overwrites
			// the earlier value.
			if (!input.o()) {
				code = null;
				description = null;
				free = false;
				seen = 0;
				while (true) {
					int index = input.n(descriptor);
					// -1 ends the object; any index outside 0 to 2 throws k_2.
					if (index == -1) {
						break;
					}
					if (index != 0) {
						if (index != 1) {
							if (index != 2) {
								throw new k_2(index);
							}
							free = input.h(descriptor, 2);
							seen |= 4;
							continue;
						}
						description = input.j(descriptor, 1);
						seen |= 2;
						continue;
					}
					code = input.j(descriptor, 0);
					seen |= 1;
				}
			} else {
				// Sequential decoding reads every field in order.
				code = input.j(descriptor, 0);
				description = input.j(descriptor, 1);
				free = input.h(descriptor, 2);
				// All bits set, so every presence check in the constructor passes.
				seen = Integer.MAX_VALUE;
			}
			input.c(descriptor);
			// Example: if only code and free arrive, seen is 1|4 = 5 and the constructor throws
			// for description.
			return new CodeRes(seen, code, description, free);
		}

		@Override
		public SerialDescriptor getDescriptor() {
			return $$serialDesc;
		}
	}
}
