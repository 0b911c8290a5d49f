package app.codes.remote;

import com.zalvotia.codes.data.remote.res.CodeRes;

import java.util.List;

import l.l0.d;

/**
 * Must stay a non-generic interface; ApiClient rejects anything else when it creates the proxy.
 */
public interface CodeService {
    @d("codes.json")
    Object getCodes(i.o.d<? super List<CodeRes>> continuation);
}
