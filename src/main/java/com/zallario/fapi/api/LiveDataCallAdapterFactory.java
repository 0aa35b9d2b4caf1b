/*
 * Plugs into Retrofit so that a service method declared to return LiveData gets a LiveData
 * wrapping its Call. Retrofit calls get with each method's return type. For LiveData it builds an
 * adapter whose responseType tells the converter what the body must become. adapt then wraps each
 * new Call in a LiveData that enqueues the call on its first activation and posts a single result.
 */
package com.zallario.fapi.api;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets WebService methods return LiveData of the body. The call starts when the LiveData first
 * becomes active; a failed call or a non-2xx answer delivers null.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Null tells Retrofit that this factory does not handle the type, so Retrofit tries the
        // next factory.
        if (getRawType(returnType) != LiveData.class) {
            return null;
        }
        // The type argument becomes the body type, e.g. String for LiveData<String>.
        return new LiveDataCallAdapter<>(getParameterUpperBound(0, (ParameterizedType) returnType));
    }

    private static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type responseType;

        LiveDataCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return responseType;
        }

        @NonNull
        @Override
        public LiveData<R> adapt(@NonNull final Call<R> call) {
            return new LiveData<R>() {
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    super.onActive();
                    // The call is enqueued at most once per LiveData. Later activations, such as a
                    // second observer or a return from the background, reuse the value already
                    // posted instead of running the call again.
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // postValue works from any thread. An error answer and a missing
                                // body both arrive as null.
                                postValue(response.isSuccessful() ? response.body() : null);
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                                postValue(null);
                            }
                        });
                    }
                }
            };
        }
    }
}
