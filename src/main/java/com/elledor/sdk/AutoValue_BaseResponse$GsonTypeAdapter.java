/*
 * Reads and writes BaseResponse as a JSON object with the keys "success" and "error_message". Both
 * directions fetch the Boolean and String adapters from Gson on first use and keep them in
 * volatile fields. read fills a BaseResponseBuilderImpl one field at a time, then builds a
 * BaseResponseImpl, and it requires success to be present.
 */
package com.elledor.sdk;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Objects;


final class AutoValue_BaseResponse$GsonTypeAdapter extends TypeAdapter<BaseResponse> {

  public final Gson gson;
  /**
   * These fields stay null until first needed. If two threads both see null, each fetches an
   * adapter from Gson and stores it.
   */
  public volatile TypeAdapter<Boolean> successAdapter;
  public volatile TypeAdapter<String> errorMessageAdapter;

  public AutoValue_BaseResponse$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, BaseResponse object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("success");
    // Null properties are written as JSON null rather than left out, so the output always has both
    // keys, e.g. {"success":true,"error_message":null}.
    if (object.success() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> successAdapter = this.successAdapter;
      if (successAdapter == null) {
        this.successAdapter = successAdapter = gson.getAdapter(Boolean.class);
      }
      successAdapter.write(jsonWriter, object.success());
    }
    jsonWriter.name("error_message");
    if (object.errorMessage() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> errorMessageAdapter = this.errorMessageAdapter;
      if (errorMessageAdapter == null) {
        this.errorMessageAdapter = errorMessageAdapter = gson.getAdapter(String.class);
      }
      errorMessageAdapter.write(jsonWriter, object.errorMessage());
    }
    jsonWriter.endObject();
  }

  @Override
  public final BaseResponse read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    BaseResponseBuilder builder = BaseResponse.builder();
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null value is consumed and skipped, which leaves the builder field unset. So "success":
      // null counts as missing and ends in the exception below.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // The value under any key other than the two known ones is skipped, so extra fields in the
      // input do not stop parsing.
      switch (_name) {
        case "success": {
          TypeAdapter<Boolean> successAdapter = this.successAdapter;
          if (successAdapter == null) {
            this.successAdapter = successAdapter = gson.getAdapter(Boolean.class);
          }
          Boolean success = successAdapter.read(jsonReader);
          Objects.requireNonNull(success, "Null success");
          ((BaseResponseBuilderImpl) builder).success = success;
          break;
        }
        case "error_message": {
          TypeAdapter<String> errorMessageAdapter = this.errorMessageAdapter;
          if (errorMessageAdapter == null) {
            this.errorMessageAdapter = errorMessageAdapter = gson.getAdapter(String.class);
          }
          ((BaseResponseBuilderImpl) builder).errorMessage = errorMessageAdapter.read(jsonReader);
          break;
        }
        default: {
          jsonReader.skipValue();
          break;
        }
      }
    }
    jsonReader.endObject();
    // The casts rely on BaseResponse.builder() returning a BaseResponseBuilderImpl. Example:
    // {"error_message":"x"} reaches this point with success null and throws IllegalStateException.
    BaseResponseBuilderImpl builderImpl = (BaseResponseBuilderImpl) builder;
    Boolean success = builderImpl.success;
    if (success == null) {
      throw new IllegalStateException("Missing required properties: success");
    }
    return new BaseResponseImpl(success, builderImpl.errorMessage);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(" + "BaseResponse" + ")";
  }
}
