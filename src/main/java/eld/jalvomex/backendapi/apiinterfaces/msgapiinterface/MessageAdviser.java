/*
 * Holds an instruction taken from a message: a category, a type and a message body that holds
 * JSON. It maps the instruction to a numeric code that callers branch on. getInstructionCode
 * accepts only the "dispatch" category and turns the six known load types into codes 1 to 6, with
 * 7 for anything else. getLoadId reads the load id from the JSON body for every code except 3.
 * Parcel writing and reading use the same three-string order.
 */
package eld.jalvomex.backendapi.apiinterfaces.msgapiinterface;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;
import unnamed.ParcelCreator6;

public class MessageAdviser implements Parcelable
{
	@SerializedName("instructionCategory")
	private String instructionCategory;

	@SerializedName("message")
	private String message;

	@SerializedName("instructionType")
	private String instructionType;

	/**
	 * Only the type and the category are checked, so the message can still be null when this
	 * returns false.
	 */
	public final boolean isEmpty()
	{
		return instructionType == null || instructionType.isEmpty() ||
					   instructionCategory == null || instructionCategory.isEmpty();
	}

	/**
	 * Example: category "dispatch" with type " Cancel-Load " is trimmed and lowercased to
	 * "cancel-load" and gives 2. The category must equal "dispatch" exactly, including case; a
	 * null or empty category keeps the initial 7.
	 */
	public final int getInstructionCode()
	{
		// 7 means no recognized load instruction
		int instructionCode = 7;

		if(instructionCategory != null && !instructionCategory.isEmpty())
		{
			//only dispatch allowed
			if(instructionCategory.equals("dispatch"))
			{
				if(instructionType != null && !instructionType.isEmpty())
				{
					switch(instructionType.trim().toLowerCase())
					{
						case "update-load":
							instructionCode = 1;
							break;
						case "cancel-load":
							instructionCode = 2;
							break;
						case "get-all-loads":
							instructionCode = 3;
							break;
						case "delete-load":
							instructionCode = 4;
							break;
						case "create-load":
							instructionCode = 5;
							break;
						case "confirm-load":
							instructionCode = 6;
							break;
						default:
							instructionCode = 7;
							break;
					}
				}
				else
				{
					instructionCode = 7;
				}
			}
			else
			{
				instructionCode = 7;
			}
		}

		return instructionCode;
	}

	public MessageAdviser()
	{
	}

	/**
	 * The int argument is ignored; this constructor only forwards to the private Parcel
	 * constructor.
	 */
	public MessageAdviser(Parcel in, int ignored)
	{
		this(in);
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final String toString()
	{
		String c = this.instructionCategory == null ? "empty" : this.instructionCategory;
		String t = this.instructionType == null ? "empty" : this.instructionType;
		String m = this.message == null ? "empty" : this.message;
		return "MessageSession{" +
					   " instructionCategory='" + c + '\'' +
					   ", instructionType='" + t + '\'' +
					   ", message='" + m + '\'' +
					   '}';
	}

	/**
	 * The order (category, type, message) must match the private Parcel constructor; writeString
	 * keeps nulls.
	 */
	@Override
	public final void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(instructionCategory);
		dest.writeString(instructionType);
		dest.writeString(message);
	}

	private MessageAdviser(Parcel in)
	{
		this.instructionCategory = in.readString();
		this.instructionType = in.readString();
		this.message = in.readString();
	}

	public static final Creator<MessageAdviser> CREATOR = new ParcelCreator6(14);

	/**
	 * Returns -1 when the category or type is missing, or when the code is 3. For any other code,
	 * including 7 for a non-dispatch or unknown instruction, the message must be a JSON object
	 * with a numeric loadId: {"loadId": 42} gives 42. If the key is missing, get returns null and
	 * the getAsLong call throws.
	 */
	public final long getLoadId()
	{
		long loadId = -1L;
		if(!isEmpty())
		{
			// 3 is the get-all-loads instruction, which carries no single load
			if(getInstructionCode() != 3)
			{
				Gson gson = new Gson();
				JsonObject loadMessageSession = gson.fromJson(message, JsonObject.class);
				loadId = loadMessageSession.get("loadId").getAsLong();
			}
		}

		return loadId;
	}
}
